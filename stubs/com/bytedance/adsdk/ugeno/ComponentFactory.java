// Stand-in for com.bytedance.adsdk.ugeno.ComponentFactory, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno;

public class ComponentFactory {
    public ComponentFactory() {}
    public static com.bytedance.adsdk.ugeno.m.timer.TickScheduler getInstance() { return null; }
}
