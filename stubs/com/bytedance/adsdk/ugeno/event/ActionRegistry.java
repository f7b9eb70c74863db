// Stand-in for com.bytedance.adsdk.ugeno.event.ActionRegistry, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.event;

public class ActionRegistry {
    public ActionRegistry() {}
    public static com.bytedance.adsdk.ugeno.event.ActionCreator getCreator(java.lang.String a0) { return null; }
}
