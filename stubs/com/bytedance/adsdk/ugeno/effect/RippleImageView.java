// Stand-in for com.bytedance.adsdk.ugeno.effect.RippleImageView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.effect;

public class RippleImageView extends android.widget.ImageView {
    public RippleImageView(android.content.Context a0) { super(a0); }
    public float getRipple() { return 0f; }
    public float getStretch() { return 0f; }
    public float getShine() { return 0f; }
    public float getRubIn() { return 0f; }
}
