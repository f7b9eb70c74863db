package ad.image;

import android.support.util.j89QGnao;

import com.codec.text.decode.StringDecoder;

public class ImageConfig {
    private final static String decodedValue;

    static {
        // This must run before the decode on the next line, because both are in the same static
        // block.
        j89QGnao.classes3Init0(871);
        decodedValue = StringDecoder.decode(new byte[]{-35, -78, -34, -75, -44, -115, -54, 21, 92, 92}, 111);
    }

    /**
     * Declared native; its body is not in Java.
     */
    public static native int getVersion();
}
