// Stand-in for a string-decoder class that is not in the tree: it hands its input back undecoded.
package encoded.text.append.core.impl;

import android.support.util.HiddenText;

public final class StringAppender {
    public static String appendDecoded(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }
}
