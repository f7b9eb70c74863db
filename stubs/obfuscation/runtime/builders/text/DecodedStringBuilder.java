// Stand-in for a string-decoder class that is not in the tree: it hands its input back undecoded.
package obfuscation.runtime.builders.text;

import android.support.util.HiddenText;

public final class DecodedStringBuilder {
    public static String appendDecodedIntReturn(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }
}
