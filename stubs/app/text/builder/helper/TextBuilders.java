// Stand-in for a string-decoder class that is not in the tree: it hands its input back undecoded.
package app.text.builder.helper;

import android.support.util.HiddenText;

public final class TextBuilders {
    /** An outlined helper of the app's ad code: a builder that starts with the text. */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    public static String appendDecoded(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }
}
