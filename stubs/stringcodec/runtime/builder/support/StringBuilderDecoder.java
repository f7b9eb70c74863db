// Stand-in for a string-decoder class that is not in the tree: it hands its input back undecoded.
package stringcodec.runtime.builder.support;

import android.support.util.HiddenText;

public final class StringBuilderDecoder {
    public static String appendDecodedWith(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String buildWith(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String completeWith(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(String.valueOf(text));
    }
}
