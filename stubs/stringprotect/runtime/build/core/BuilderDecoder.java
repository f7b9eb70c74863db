// Stand-in for a string-decoder class that is not in the tree: it hands its input back undecoded.
package stringprotect.runtime.build.core;

import android.support.util.HiddenText;

public final class BuilderDecoder {
    public static String appendDecoded(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }
}
