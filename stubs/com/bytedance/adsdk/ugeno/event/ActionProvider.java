// Stand-in for com.bytedance.adsdk.ugeno.event.ActionProvider, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.event;

public class ActionProvider {
    public ActionProvider() {}
    public com.bytedance.adsdk.ugeno.cy.action.BaseAction create(android.content.Context a0) { return null; }
}
