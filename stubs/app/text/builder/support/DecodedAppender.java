// Stand-in for a string-decoder class that is not in the tree: it hands its input back undecoded.
package app.text.builder.support;

import android.support.util.HiddenText;

public final class DecodedAppender {
    public static String appendDecodedString(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String appendExtraAndBuild(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String appendHeightAndBuild(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String appendIndexAndBuild(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String appendOriginAndBuild(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String appendWidth(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }
}
