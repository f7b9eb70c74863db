// Stand-in for com.bytedance.sdk.openadsdk.core.SdkContext, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class SdkContext extends com.bytedance.sdk.openadsdk.core.AdRequestDispatcher {
    public SdkContext() {}
    public static java.lang.Object findPlugin(int a0) { return null; }
    public static com.bytedance.sdk.openadsdk.core.SdkContext get() { return null; }
    public static com.bytedance.sdk.openadsdk.core.settings.AdConfig getAdConfig() { return null; }
    public static com.bytedance.sdk.openadsdk.core.config.AdPayload getAdProvider() { return null; }
    public static java.lang.Object getAdService() { return null; }
    public static com.bytedance.sdk.openadsdk.core.AdRequestDispatcher getConfig() { return null; }
    public static android.content.MutableContextWrapper getContext() { return null; }
    public static java.lang.Object getDispatcher() { return null; }
    public static EventManager getEventManager() { return null; }
    public static java.util.function.Function<android.util.SparseArray<java.lang.Object>,java.lang.Object> getFunction(int a0) { return null; }
    public static com.bytedance.sdk.openadsdk.core.SdkContext getInstance() { return null; }
    public static MaterialPreloader getMaterialLoader() { return null; }
    public static com.bytedance.sdk.openadsdk.core.AdRequestDispatcher getRequestDispatcher() { return null; }
    public static com.bytedance.sdk.openadsdk.core.config.ExtraData getSdkManager() { return null; }
    public static java.lang.Object getService(int a0) { return null; }
    public static com.bytedance.sdk.openadsdk.core.settings.AdConfig getSettings() { return null; }
    public static void setContext(android.content.Context a0) {}
    public java.lang.Object buildResult(com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize a0) { return null; }
    public boolean canRead(java.lang.String a0) { return false; }
    public java.lang.Object getAppConfig() { return null; }
    public int getCacheLimit() { return 0; }
    public int getCrashFlags() { return 0; }
    public int getDailyLimit() { return 0; }
    public int getFeatureLevel() { return 0; }
    public org.json.JSONObject getPluginConfig() { return null; }
    public java.lang.String getReportRateConfig() { return null; }
    public int getVideoPlayPolicy(int a0) { return 0; }
    public boolean isCrashUploadEnabled() { return false; }
    public boolean isEnabled() { return false; }
    public boolean isMtEnabled() { return false; }
    public boolean isPluginEnabled() { return false; }
    public boolean isSdkReady() { return false; }
    public boolean isTEnabled() { return false; }
    public java.lang.Object isVideoMuted(int a0) { return null; }
    public com.bytedance.sdk.openadsdk.core.config.AdPayload parsePayload(java.lang.Object a0, java.lang.String a1) { return null; }
    public java.lang.Object requestAd(org.json.JSONObject a0, java.lang.Object a1) { return null; }
    public java.lang.Object sendRequest(org.json.JSONObject a0, java.lang.Object a1) { return null; }
    public java.lang.Object lookup(java.lang.String a0, int a1) { return null; }
    // no ad server here: the deep-link request and the cache availability check answer at once that nothing came back
    public void requestDeepLink(com.bytedance.sdk.openadsdk.core.config.ResourceInfo a0, java.lang.String a1, java.lang.String a2, com.bytedance.sdk.openadsdk.core.AdRequestDispatcher.Callback<org.json.JSONObject> a3, int a4, long a5) { if (a3 != null) a3.onError(-1, "no ad server"); }
    public void checkAvailability(java.lang.String a0, java.lang.String a1, com.bytedance.sdk.openadsdk.core.AdRequestDispatcher.AvailabilityCallback a2) { if (a2 != null) a2.onResult(false, 0L, 0L); }
    public interface MaterialPreloader { void preload(com.bytedance.sdk.openadsdk.core.config.AdInfo3 ad, java.lang.String id); }
    public interface EventManager { void reportDislike(com.bytedance.sdk.openadsdk.core.dislike.model.DislikeInfo info, java.util.List<com.bytedance.sdk.openadsdk.api.model.dislike.DislikeOption> options); }
}
