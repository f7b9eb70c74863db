// Stand-in for com.bytedance.adsdk.lottie.parser.PrivacyManager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.lottie.parser;

public class PrivacyManager {
    public PrivacyManager() {}
    public static com.bytedance.adsdk.lottie.model.layer.Layer parse(android.util.JsonReader a0, com.bytedance.adsdk.lottie.LottieComposition a1) { return null; }
}
