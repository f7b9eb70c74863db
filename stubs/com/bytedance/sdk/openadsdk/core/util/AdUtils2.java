// Stand-in for com.bytedance.sdk.openadsdk.core.util.AdUtils2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.util;

public class AdUtils2 {
    public AdUtils2() {}
    public static android.graphics.drawable.Drawable decodeDrawable(byte[] a0, int a1) { return null; }
    public static java.lang.Object loadAdMaterial(com.bytedance.sdk.openadsdk.upload.UploadItem a0, int a1, int a2, java.lang.Object a3, java.lang.String a4, int a5, java.lang.Object a6, boolean a7) { return null; }
    public interface LoadCallback {
        public default void onError() {}
        public default void onSuccess(com.bytedance.sdk.openadsdk.core.image.loader.LoadedImage a0, com.bytedance.sdk.component.image.ImageResponse a1) {}
        public default void onSuccess(com.bytedance.sdk.openadsdk.core.manager.image.ImageLoadResult a0, com.bytedance.sdk.component.image.ImageResponse a1) {}
    }
}
