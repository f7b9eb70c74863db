// Stand-in for com.bytedance.sdk.openadsdk.network.ImageLoader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.network;

public class ImageLoader {
    public ImageLoader() {}
    public static java.lang.Object from(java.lang.String a0) { return null; }
    public static java.lang.Object getLoader(com.bytedance.sdk.openadsdk.core.config.AdMaterial a0) { return null; }
    public static java.lang.Object load(java.lang.String a0) { return null; }
    public static Request request(java.lang.String a0) { return null; }
    public interface Request { void enqueue(com.bytedance.sdk.component.network.RequestCallback callback); }
}
