// Stand-in for com.bytedance.adsdk.ugeno.motion.DrawContext, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.motion;

public class DrawContext {
    public DrawContext() {}
    public boolean getRipple() { return false; }
    public float getRippleValue() { return 0f; }
}
