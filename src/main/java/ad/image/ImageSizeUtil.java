package ad.image;

import android.support.util.j89QGnao;
import android.util.Pair;

public class ImageSizeUtil {
    static {
        // Runs at class initialization, before getImageSize can be called.
        j89QGnao.classes3Init0(2268);
    }

    public static native Pair<Integer, Integer> getImageSize(String imageUrl);
}
