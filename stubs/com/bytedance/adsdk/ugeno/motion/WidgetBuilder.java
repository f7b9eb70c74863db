// Stand-in for com.bytedance.adsdk.ugeno.motion.WidgetBuilder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.motion;

public class WidgetBuilder {
    public WidgetBuilder() {}
    public com.bytedance.adsdk.ugeno.container.BaseWidget create(android.content.Context a0) { return null; }
}
