// Stand-in for com.bytedance.adsdk.ugeno.image.BitmapCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.image;

public interface BitmapCallback {
    public default void onBitmapLoaded(android.graphics.Bitmap a0) {}
}
