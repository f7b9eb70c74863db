// Stand-in for com.bytedance.sdk.openadsdk.core.render.endcard.ActionHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.render.endcard;

public class ActionHandler {
    public ActionHandler() {}
    public void handle(android.view.View a0, java.lang.Object a1) {}
}
