// Stand-in shared by the string-decoder stand-ins: the hidden strings are not decoded, the bytes are handed back as they are.
package android.support.util;

import java.nio.charset.StandardCharsets;

public final class HiddenText {
    private HiddenText() {
    }

    /** The bytes as text, undecoded; an outlined helper's StringBuilder gets that text and the rest appended. */
    public static String undecoded(byte[] data, Object... rest) {
        String text = data == null ? "" : new String(data, StandardCharsets.ISO_8859_1);
        if (rest.length == 0 || !(rest[0] instanceof StringBuilder)) {
            StringBuilder out = new StringBuilder(text);
            for (Object o : rest) {
                out.append(o);
            }
            return out.toString();
        }
        StringBuilder builder = (StringBuilder) rest[0];
        builder.append(text);
        for (int i = 1; i < rest.length; i++) {
            builder.append(rest[i]);
        }
        return builder.toString();
    }
}
