// Stand-in for com.bytedance.adsdk.lottie.LottieAnimationView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.lottie;

public class LottieAnimationView extends android.widget.ImageView {
    public LottieAnimationView(android.content.Context a0) { super(a0); }
}
