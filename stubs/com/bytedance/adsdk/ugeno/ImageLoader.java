// Stand-in for com.bytedance.adsdk.ugeno.ImageLoader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno;

public class ImageLoader {
    public ImageLoader() {}
    public interface BitmapCallback {
        android.content.Context context = null;
        public default void onBitmapLoaded(android.graphics.Bitmap a0) {}
    }
    public void load(com.bytedance.adsdk.ugeno.motion.ImageSource a0, java.lang.String a1, com.bytedance.adsdk.ugeno.image.BitmapCallback a2) { a2.onBitmapLoaded(null); }
    public void load(java.lang.Object a0, java.lang.String a1, com.bytedance.adsdk.ugeno.ImageLoader.BitmapCallback a2) { a2.onBitmapLoaded(null); }
}
