// Stand-in for com.bytedance.adsdk.ugeno.ComponentFactory, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno;

public class ComponentFactory {
    public ComponentFactory() {}
    private static final com.bytedance.adsdk.ugeno.ComponentFactory INSTANCE = new com.bytedance.adsdk.ugeno.ComponentFactory();
    private final com.bytedance.adsdk.ugeno.ImageLoader imageLoader = new com.bytedance.adsdk.ugeno.ImageLoader();
    public static com.bytedance.adsdk.ugeno.ComponentFactory getInstance() { return INSTANCE; }
    public com.bytedance.adsdk.ugeno.expression.ExpressionParser getExpressionParser() { return null; }
    public com.bytedance.adsdk.ugeno.ImageLoader getImageLoader() { return imageLoader; }
    public com.bytedance.adsdk.ugeno.motion.base.RendererFactory getRendererFactory() { return null; }
    public com.bytedance.adsdk.ugeno.m.timer.TickScheduler getTickScheduler() { return null; }
}
