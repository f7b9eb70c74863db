// Stand-in for a string-decoder class that is not in the tree: it hands its input back undecoded.
package app.common.format.builder;

import android.support.util.HiddenText;

public final class IdFormatter {
    public static String appendDecoded(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }
}
