// Stand-in for a string-decoder class that is not in the tree: it hands its input back undecoded.
package app.util.text.builder;

import android.support.util.HiddenText;

public final class TextAppender {
    public static String appendBoolean(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String appendInt(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }
}
