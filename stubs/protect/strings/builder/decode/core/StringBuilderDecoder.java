// Stand-in for a string-decoder class that is not in the tree: it hands its input back undecoded.
package protect.strings.builder.decode.core;

import android.support.util.HiddenText;

public final class StringBuilderDecoder {
    public static String appendDecoded(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String concatDecoded(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }
}
