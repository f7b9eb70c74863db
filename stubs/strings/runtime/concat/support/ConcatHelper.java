// Stand-in for a string-decoder class that is not in the tree: it hands its input back undecoded.
package strings.runtime.concat.support;

import android.support.util.HiddenText;

public final class ConcatHelper {
    public static String appendDecodedAndBuild(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String appendDecodedAndValue(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String finishWithDecoded(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String joinWithDecoded(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(String.valueOf(text));
    }

    public static StringBuilder appendAll(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c);
    }
}
