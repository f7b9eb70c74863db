// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.component.interact.InteractionComponent, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

public class InteractionComponent {
    public InteractionComponent() {}
    public void clearInteractionArea() {}
    public org.json.JSONObject getEstimatedInteractionAreaInfo() { return null; }
    public void onWebViewHidden() {}
    public void onWebViewShown() {}
    public void setEasyPlayInteractionAreaInfo(com.bytedance.sdk.openadsdk.core.model.AreaRect a0) {}
    public void updateInteractionArea(java.lang.Object a0, double a1) {}
}
