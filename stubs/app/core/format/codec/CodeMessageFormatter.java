// Stand-in for a string-decoder class that is not in the tree: it hands its input back undecoded.
package app.core.format.codec;

import android.support.util.HiddenText;

public final class CodeMessageFormatter {
    public static String format(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }
}
