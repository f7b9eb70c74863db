// Stand-in for com.bytedance.adsdk.ugeno.m.timer.TickScheduler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.m.timer;

public class TickScheduler {
    public TickScheduler() {}
    public com.bytedance.adsdk.ugeno.m.timer.TickScheduler.Ticker create(android.content.Context a0, java.lang.Object a1) { return null; }
    public com.bytedance.adsdk.ugeno.expression.ExpressionParser getExpressionParser() { return null; }
    public java.lang.Object getImageLoader() { return null; }
    public com.bytedance.adsdk.ugeno.motion.base.RendererFactory getRendererFactory() { return null; }
    public com.bytedance.adsdk.ugeno.m.timer.TickScheduler getTickScheduler() { return null; }
    public interface TickListener {
        public default void onTick(int a0) {}
    }
    public static class Ticker {
        public Ticker() {}
        public void setInterval(float a0) {}
        public java.lang.Object setListener(java.lang.Object a0) { return null; }
        public void start() {}
        public void stop() {}
    }
}
