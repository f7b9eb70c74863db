// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.component.interact.RenderHelper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

public class RenderHelper {
    public RenderHelper() {}
    public void onRenderFail(android.view.ViewGroup a0) {}
}
