// Stand-in for a string-decoder class that is not in the tree: it hands its input back undecoded.
package app.strings.builder;

import android.support.util.HiddenText;

public final class DecodedAppender {
    public static String appendDecodedText(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String appendDecodedValue(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }
}
