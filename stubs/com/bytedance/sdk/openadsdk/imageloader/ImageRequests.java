// Stand-in for com.bytedance.sdk.openadsdk.imageloader.ImageRequests, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.imageloader;

public class ImageRequests {
    public ImageRequests() {}
    public static java.lang.Object load(java.lang.Object a0) { return null; }
}
