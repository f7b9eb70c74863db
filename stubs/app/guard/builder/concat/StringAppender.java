// Stand-in for a string-decoder class that is not in the tree: it hands its input back undecoded.
package app.guard.builder.concat;

import android.support.util.HiddenText;

public final class StringAppender {
    public static String appendIndex(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String appendInt(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String appendString(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(String.valueOf(text));
    }
}
