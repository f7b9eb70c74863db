// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.interaction.BaseInteractionView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.interaction;

public class BaseInteractionView {
    public BaseInteractionView() {}
    public BaseInteractionView(android.app.Activity a0, android.view.ViewGroup a1, java.lang.Object a2, java.lang.Object a3, java.lang.String a4, int a5, com.bytedance.sdk.openadsdk.core.multipro.state.ProcessState a6) {}
    public java.lang.Object adInfo;
    public android.util.SparseArray<com.bytedance.sdk.openadsdk.core.event.click.ClickPoint> interactionType;
    public java.lang.String tag;
    public java.lang.Object templateLoader;
    public void fillRenderData(org.json.JSONObject a0) {}
    public void onTouch(java.lang.Object a0, android.view.MotionEvent a1) {}
    public void onViewCreated(java.lang.Object a0) {}
    public void release() {}
}
