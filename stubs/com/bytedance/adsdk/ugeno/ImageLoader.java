// Stand-in for com.bytedance.adsdk.ugeno.ImageLoader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno;

public class ImageLoader {
    public ImageLoader() {}
    public interface BitmapCallback {
        android.content.Context context = null;
        public default void onBitmapLoaded(android.graphics.Bitmap a0) {}
    }
}
