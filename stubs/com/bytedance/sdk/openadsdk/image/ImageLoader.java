// Stand-in for com.bytedance.sdk.openadsdk.image.ImageLoader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.image;

public class ImageLoader {
    public ImageLoader() {}
    public static java.lang.Object from(java.lang.Object a0) { return null; }
}
