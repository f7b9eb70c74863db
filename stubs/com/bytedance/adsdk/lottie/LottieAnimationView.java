// Stand-in for com.bytedance.adsdk.lottie.LottieAnimationView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.lottie;

public class LottieAnimationView {
    public LottieAnimationView() {}
    public LottieAnimationView(android.content.Context a0) {}
    public void setId(int a0) {}
    public void setLayoutParams(android.widget.LinearLayout.LayoutParams a0) {}
}
