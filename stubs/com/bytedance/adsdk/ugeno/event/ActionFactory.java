// Stand-in for com.bytedance.adsdk.ugeno.event.ActionFactory, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.event;

public class ActionFactory {
    public ActionFactory() {}
    public static com.bytedance.adsdk.ugeno.event.ActionProvider lookup(java.lang.String a0) { return null; }
}
