// Stand-in for a string-decoder class that is not in the tree: it hands its input back undecoded.
package stringguard.runtime.builder.codec.core;

import android.support.util.HiddenText;

public final class BuilderDecoder {
    public static String appendAndBuild(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String appendCountAndBuild(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String appendLabeledCount(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String appendLabeledLimit(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String appendTailAndBuild(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }
}
