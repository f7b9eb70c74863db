// Stand-in for a string-decoder class that is not in the tree: it hands its input back undecoded.
package stringguard.runtime.append.codec.impl;

import android.support.util.HiddenText;

public final class DecodedAppender {
    public static String appendAndBuild(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String appendInt(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String appendLong(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(String.valueOf(text));
    }
}
