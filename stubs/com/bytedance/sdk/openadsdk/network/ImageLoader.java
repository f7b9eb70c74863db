// Stand-in for com.bytedance.sdk.openadsdk.network.ImageLoader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.network;

public class ImageLoader {
    public ImageLoader() {}
    public static com.bytedance.sdk.openadsdk.network.ImageLoader.Request from(java.lang.String a0) { return new com.bytedance.sdk.openadsdk.network.ImageLoader.Request(); }
    public static java.lang.Object getLoader(com.bytedance.sdk.openadsdk.core.config.AdMaterial a0) { return null; }
    public static com.bytedance.sdk.openadsdk.network.ImageLoader.Request load(java.lang.String a0) { return new com.bytedance.sdk.openadsdk.network.ImageLoader.Request(); }
    public static Request request(java.lang.String a0) { return new Request(); }
    public static class Request {
        public Request retry(int a0) { return this; }
        public Request config(android.graphics.Bitmap.Config a0) { return this; }
        public Request bitmapConfig(android.graphics.Bitmap.Config a0) { return this; }
        public Request setBitmapConfig(android.graphics.Bitmap.Config a0) { return this; }
        public Request resultType(int a0) { return this; }
        public Request setLoadType(int a0) { return this; }
        public void into(java.lang.Object a0) {}
        public void into(java.lang.Object a0, int a1) {}
        public void load(java.lang.Object a0) {}
        public void enqueue(com.bytedance.sdk.component.network.RequestCallback callback) {}
    }
}
