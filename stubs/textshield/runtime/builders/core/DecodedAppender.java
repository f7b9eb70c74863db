// Stand-in for a string-decoder class that is not in the tree: it hands its input back undecoded.
package textshield.runtime.builders.core;

import android.support.util.HiddenText;

public final class DecodedAppender {
    public static String appendDecodedAndBuild(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String appendDecodedAndFlag(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static void appendFlagAndLogDebug(StringBuilder sb, boolean flag, String tag) {
        sb.append(flag);
    }
}
