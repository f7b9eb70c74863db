// Stand-in for com.bytedance.adsdk.ugeno.event.ActionCreator, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.event;

public class ActionCreator {
    public ActionCreator() {}
    public com.bytedance.adsdk.ugeno.action.BaseAction create(com.bytedance.adsdk.ugeno.container.BaseWidget a0, java.lang.String a1, com.bytedance.adsdk.ugeno.event.EventInfo.Request a2) { return null; }
}
