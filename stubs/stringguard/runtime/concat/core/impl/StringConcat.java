// Stand-in for a string-decoder class that is not in the tree: it hands its input back undecoded.
package stringguard.runtime.concat.core.impl;

import android.support.util.HiddenText;

public final class StringConcat {
    public static String appendDecoded(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(String.valueOf(text));
    }
}
