// Stand-in for a string-decoder class that is not in the tree: it hands its input back undecoded.
package protector.runtime.builders.util;

import android.support.util.HiddenText;

public final class StringBuilderUtils {
    public static String appendAndBuild(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String appendCount(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String appendValue(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static StringBuilder newBuilderWithString(String text) {
        return new StringBuilder(String.valueOf(text));
    }
}
