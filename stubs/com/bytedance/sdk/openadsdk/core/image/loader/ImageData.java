// Stand-in for com.bytedance.sdk.openadsdk.core.image.loader.ImageData, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.image.loader;

public class ImageData {
    public ImageData() {}
    public ImageData(java.lang.Object a0, int a1) {}
}
