// Stand-in for com.bytedance.adsdk.ugeno.motion.WidgetRegistry, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.motion;

public class WidgetRegistry {
    public WidgetRegistry() {}
    public static com.bytedance.adsdk.ugeno.motion.WidgetBuilder findBuilder(java.lang.String a0) { return null; }
}
