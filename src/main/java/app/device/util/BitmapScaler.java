package app.device.util;

import android.graphics.Bitmap;

/** Scales a bitmap to a given size (an ad's logo, say). */
public class BitmapScaler {
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
