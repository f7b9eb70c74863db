// Stand-in for com.bytedance.sdk.openadsdk.core.download.controller.PitayaService, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.download.controller;

public class PitayaService {
    public PitayaService() {}
    public com.bytedance.sdk.openadsdk.core.ugeno.UGenoUtils UGenoUtils;
    public void addListener(com.bytedance.sdk.openadsdk.core.download.state.Listener a0) {}
    public void addListenerAndRefresh(com.bytedance.sdk.openadsdk.core.download.state.Listener a0, boolean a1) {}
    public void cancelDownload() {}
    public java.util.Map<java.lang.String, java.lang.Object> getExtras() { return null; }
    public com.bytedance.sdk.openadsdk.core.util.JsonBuilder getId() { return null; }
    public java.lang.Object getScene() { return null; }
    public java.lang.Object getSourceType() { return null; }
    public void handleMessage(android.os.Message a0) {}
    public boolean isInterstitial() { return false; }
    public void onActivityAttached(android.app.Activity a0) {}
    public void onRefresh() {}
    public void onVisibilityChanged(boolean a0) {}
    public void openAd() {}
    public com.bytedance.sdk.openadsdk.core.download.controller.action.ClickActionHandler openLandingPage() { return null; }
    public void performDownload(org.json.JSONObject a0, boolean a1) {}
    public void registerEvent(int a0, com.bytedance.sdk.openadsdk.core.download.event.callback.EventCallback a1) {}
    public void release() {}
    public void run() {}
    public void sendEvent(org.json.JSONObject a0, boolean a1) {}
    public void setActionType(int a0) {}
    public void setAutoPlay(boolean a0) {}
    public void setHandled(boolean a0) {}
    public void setPendingState(boolean a0) {}
    public boolean tryCustomOpen(android.content.Context a0, java.lang.Object a1, java.lang.String a2) { return false; }
    public void updateAdInfo(java.lang.Object a0, boolean a1) {}
}
