// Stand-in for a string-decoder class that is not in the tree: it hands its input back undecoded.
package textcodec.core.util.decoding.impl;

import android.support.util.HiddenText;

public final class TextDecoder {
    public static String decode(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }
}
