// Stand-in for a string-decoder class that is not in the tree: it hands its input back undecoded.
package shield.runtime.builder.codec.impl;

import android.support.util.HiddenText;

public final class BuilderDecoder {
    public static String decodeToString(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }
}
