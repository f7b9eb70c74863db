// Stand-in for a string-decoder class that is not in the tree: it hands its input back undecoded.
package app.common.strings.builder;

import android.support.util.HiddenText;

public final class DecodedAppender {
    public static String appendFlag(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String appendText(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }
}
