// Stand-in for com.bytedance.sdk.component.image.BitmapCache, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.image;

public class BitmapCache {
    public BitmapCache() {}
    public android.graphics.Bitmap get(java.lang.String a0) { return null; }
}
