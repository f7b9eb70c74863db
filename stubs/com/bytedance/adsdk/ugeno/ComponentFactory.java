// Stand-in for com.bytedance.adsdk.ugeno.ComponentFactory, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno;

public class ComponentFactory {
    public ComponentFactory() {}
    public static com.bytedance.adsdk.ugeno.ComponentFactory getInstance() { return null; }
    public com.bytedance.adsdk.ugeno.expression.ExpressionParser getExpressionParser() { return null; }
    public java.lang.Object getImageLoader() { return null; }
    public com.bytedance.adsdk.ugeno.motion.base.RendererFactory getRendererFactory() { return null; }
    public com.bytedance.adsdk.ugeno.m.timer.TickScheduler getTickScheduler() { return null; }
}
