// Stand-in for a string-decoder class that is not in the tree: it hands its input back undecoded.
package app.util.strings.resolve.core;

import android.support.util.HiddenText;

public final class StringResolver {
    public static String resolve(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }
}
