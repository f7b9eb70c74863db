// Stand-in for com.bytedance.adsdk.ugeno.motion.base.RendererFactory, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.motion.base;

public class RendererFactory {
    public RendererFactory() {}
    public com.bytedance.adsdk.ugeno.m.base.BaseRenderer createRenderer(com.bytedance.adsdk.ugeno.motion.EventHandler a0) { return null; }
}
