// Stand-in for com.bytedance.adsdk.lottie.model.FontCharacter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.lottie.model;

public class FontCharacter {
    public FontCharacter() {}
}
