// Stand-in for com.bytedance.sdk.openadsdk.upie.image.lottie.UpieImageView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.upie.image.lottie;

public class UpieImageView {
    public UpieImageView() {}
    public UpieImageView(android.content.Context a0, java.lang.Object a1, java.lang.Object a2) {}
}
