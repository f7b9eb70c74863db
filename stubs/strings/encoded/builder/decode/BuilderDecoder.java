// Stand-in for a string-decoder class that is not in the tree: it hands its input back undecoded.
package strings.encoded.builder.decode;

import android.support.util.HiddenText;

public final class BuilderDecoder {
    public static String decodeAndAppend(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String decodeAndBuild(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }
}
