// Stand-in for a string-decoder class that is not in the tree: it hands its input back undecoded.
package app.text.message;

import android.support.util.HiddenText;

public final class TextBuilderUtil {
    public static final class MessageHelper {
        public static String appendDecodedObjectReturn(byte[] data, int key, Object... rest) {
            return HiddenText.undecoded(data, rest);
        }
    }
}
