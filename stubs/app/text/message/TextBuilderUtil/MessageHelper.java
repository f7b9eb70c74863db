// Stand-in for a string-decoder class that is not in the tree: it hands its input back undecoded.
package app.text.message.TextBuilderUtil;

import android.support.util.HiddenText;

public final class MessageHelper {
    public static String appendDecodedObjectReturn(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }
}
