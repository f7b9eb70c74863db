// Stand-in for a string-decoder class that is not in the tree: it hands its input back undecoded.
package obfuscation.strings.building.impl;

import android.support.util.HiddenText;

public final class DecodedAppender {
    public static String appendFlag(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String appendFlagAndBuild(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }
}
