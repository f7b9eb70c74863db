// Stand-in for com.bytedance.sdk.openadsdk.core.touch.TouchEventHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.touch;

public class TouchEventHandler {
    public TouchEventHandler() {}
    public TouchEventHandler(java.lang.Object a0) {}
    public android.view.View touchTracker;
    public void bindAdView(android.view.View a0) {}
    public void bindClickView(android.view.View a0) {}
    public void handleClick(android.view.View a0, com.bytedance.sdk.openadsdk.core.config.AdEventParams a1) {}
    public void onExposureChecked() {}
    public void prepareInteraction(boolean a0, com.bytedance.sdk.component.adexpress.dynamic.interact.InteractionListener a1) {}
    public void setClickListener(com.bytedance.sdk.component.adexpress.listener.DynamicClickListener a0) {}
    public void setInteractionInfo(org.json.JSONObject a0) {}
}
