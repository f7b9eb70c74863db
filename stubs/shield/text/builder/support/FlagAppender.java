// Stand-in for a string-decoder class that is not in the tree: it hands its input back undecoded.
package shield.text.builder.support;

import android.support.util.HiddenText;

public final class FlagAppender {
    public static String buildWithFlag(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String finishWithFlag(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }
}
