// Stand-in for com.bytedance.sdk.openadsdk.core.AdController, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class AdController {
    public AdController() {}
    public static org.json.JSONObject buildExtraInfo(java.lang.Object a0, java.lang.Object a1) { return null; }
    public static void fillDeviceInfo(org.json.JSONObject a0) {}
    public static org.json.JSONArray toJsonArray(java.util.List a0) { return null; }
    public void addCountdown(com.bytedance.sdk.openadsdk.core.countdown.CountdownTask a0) {}
    public void dismiss() {}
    public void enableVideo(int a0) {}
    public com.bytedance.sdk.openadsdk.core.config.AdInfo3 getAdInfo() { return null; }
    public java.lang.Object getAdState() { return null; }
    public android.content.Context getContext() { return null; }
    public org.json.JSONObject getContextInfo() { return null; }
    public org.json.JSONObject getInfo() { return null; }
    public com.bytedance.sdk.openadsdk.core.ugeno.component.interact.InteractionComponent getInteractionComponent() { return null; }
    public int getInterceptMode(boolean a0) { return 0; }
    public org.json.JSONObject getPlayableInfo() { return null; }
    public com.bytedance.sdk.openadsdk.nativead.base.BaseVideoAdView getPlayer() { return null; }
    public java.lang.String getSlotId() { return null; }
    public org.json.JSONObject getWidgetInfo() { return null; }
    public void loadAd(com.bytedance.sdk.openadsdk.core.config.AdMeta a0, int a1) {}
    public void loadAdList(org.json.JSONObject a0, com.bytedance.sdk.openadsdk.core.listener.AdListCallback a1) {}
    public void onAdPageShown() {}
    public void onPlayableEvent(org.json.JSONObject a0) {}
    public void pauseVideo() {}
    public void performAction() {}
    public void playVideo() {}
    public void refresh() {}
    public void resumeVideo() {}
    public void sendEvent(java.lang.String a0, java.lang.Object a1) {}
    public void setPlaybackSpeed(float a0) {}
    public java.lang.Object setViewRect(float a0, float a1, float a2, float a3, int a4) { return null; }
    public void setWebViewState(boolean a0) {}
    public boolean shouldBlockOnError() { return false; }
    public void updatePoint(int a0, int a1) {}
    public void updateRegion(int a0, int a1, int a2, int a3) {}
}
