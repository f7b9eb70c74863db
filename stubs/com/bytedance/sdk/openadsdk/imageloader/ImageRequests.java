// Stand-in for com.bytedance.sdk.openadsdk.imageloader.ImageRequests, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.imageloader;

public class ImageRequests {
    public ImageRequests() {}
    public static com.bytedance.sdk.openadsdk.imageloader.ImageRequests load(java.lang.Object a0) { return new com.bytedance.sdk.openadsdk.imageloader.ImageRequests(); }
    public com.bytedance.sdk.openadsdk.imageloader.ImageRequests placeholder(java.lang.Object a0) { return this; }
    public com.bytedance.sdk.openadsdk.imageloader.ImageRequests width(int a0) { return this; }
    public com.bytedance.sdk.openadsdk.imageloader.ImageRequests height(int a0) { return this; }
    public com.bytedance.sdk.openadsdk.imageloader.ImageRequests tag(java.lang.String a0) { return this; }
    public com.bytedance.sdk.openadsdk.imageloader.ImageRequests config(android.graphics.Bitmap.Config a0) { return this; }
    public com.bytedance.sdk.openadsdk.imageloader.ImageRequests scaleType(android.widget.ImageView.ScaleType a0) { return this; }
    public com.bytedance.sdk.openadsdk.imageloader.ImageRequests enabled(boolean a0) { return this; }
    public com.bytedance.sdk.openadsdk.imageloader.ImageRequests decoder(com.bytedance.sdk.component.image.DeviceUtils a0) { return this; }
    public com.bytedance.sdk.openadsdk.imageloader.ImageRequests cache(boolean a0) { return this; }
    public java.lang.Object callback(com.bytedance.sdk.component.image.ImageLoadListener a0) { return null; }
    public java.lang.Object callback(com.bytedance.sdk.component.image.ImageLoadListener a0, int a1) { return null; }
}
