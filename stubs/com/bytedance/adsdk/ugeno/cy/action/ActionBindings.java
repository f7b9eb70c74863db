// Stand-in for com.bytedance.adsdk.ugeno.cy.action.ActionBindings, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.cy.action;

public class ActionBindings extends BaseAction {
    public ActionBindings(android.content.Context a0) { super(a0); }
    @Override
    public boolean handleEvent(java.lang.Object... args) { return false; }
}
