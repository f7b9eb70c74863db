// Stand-in for a string-decoder class that is not in the tree: it hands its input back undecoded.
package textlib.decode.builder.keyed;

import android.support.util.HiddenText;

public final class BuilderDecoder {
    public static String appendDecodedReturn(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String appendDecodedThen(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String finishWithDecoded(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }
}
