// Stand-in for a string-decoder class that is not in the tree: it hands its input back undecoded.
package guard.runtime.builder.codec;

import android.support.util.HiddenText;

public final class BuilderDecoder {
    public static String appendWithValue(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String complete(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String finish(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }
}
