// Stand-in for com.bytedance.sdk.openadsdk.core.AdSdkManager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class AdSdkManager {
    public AdSdkManager() {}
    public static com.bytedance.sdk.openadsdk.core.AdSdkManager get() { return null; }
    public static com.bytedance.sdk.openadsdk.core.settings.AdConfig getConfig() { return null; }
    public static com.bytedance.sdk.openadsdk.core.AdSdkManager getConfigManager() { return null; }
    public static com.bytedance.sdk.openadsdk.core.settings.AdConfig getGlobalConfig() { return null; }
    public static com.bytedance.sdk.openadsdk.core.AdSdkManager getInstance() { return null; }
    public static com.bytedance.sdk.openadsdk.core.AdSdkManager getManager() { return null; }
    public static java.lang.Object getPlayTracker() { return null; }
    public static com.bytedance.sdk.openadsdk.core.settings.AdConfig getSdkConfig() { return null; }
    public static java.lang.Object getSettings() { return null; }
    public void afterAdListLoad() {}
    public boolean canLoad(android.content.Context a0) { return false; }
    public boolean canReload(android.content.Context a0) { return false; }
    public void ensureInit() {}
    public com.bytedance.sdk.openadsdk.core.util.ActivityTracker getActivityTracker() { return null; }
    public com.bytedance.sdk.openadsdk.settings.model.security.AdPayload getAdPayload() { return null; }
    public java.lang.String getAppId() { return null; }
    public java.lang.Object getAppTag() { return null; }
    public java.util.function.Function<android.util.SparseArray<java.lang.Object>, java.lang.Object> getBridge() { return null; }
    public java.util.function.Function<android.util.SparseArray<java.lang.Object>,java.lang.Object> getBridgeFunction() { return null; }
    public java.lang.Object getBridgeHandler() { return null; }
    public java.util.function.Function<android.util.SparseArray<java.lang.Object>, java.lang.Object> getCallHandler(int a0) { return null; }
    public java.util.function.Function<android.util.SparseArray<java.lang.Object>, java.lang.Object> getCallback() { return null; }
    public java.lang.Object getCarrierValue() { return null; }
    public java.lang.Object getChannelValue() { return null; }
    public java.util.function.Function<android.util.SparseArray<java.lang.Object>, java.lang.Object> getConfigFunction() { return null; }
    public java.lang.String getConfigString() { return null; }
    public java.lang.Object getConfigValue() { return null; }
    public java.util.Map<java.lang.String,java.lang.Object> getCurrentAdInfo() { return null; }
    public java.lang.String getCustomAppId() { return null; }
    public java.lang.String getCustomData() { return null; }
    public java.lang.String getData() { return null; }
    public java.lang.String getDebugHost() { return null; }
    public com.bytedance.sdk.openadsdk.core.util.AdUtils getDeviceConfig() { return null; }
    public java.lang.Object getDeviceValue() { return null; }
    public java.util.function.Function<android.util.SparseArray<java.lang.Object>, java.lang.Object> getEventDispatcher() { return null; }
    public java.util.function.Function<android.util.SparseArray<java.lang.Object>, java.lang.Object> getEventHandler() { return null; }
    public java.lang.Object getExtraInfo() { return null; }
    public FileTracker getFileTracker() { return null; }
    public java.util.function.Function<android.util.SparseArray<java.lang.Object>, java.lang.Object> getHostFunction() { return null; }
    public com.bytedance.sdk.openadsdk.core.util.ActivityLifecycleMonitor getLifecycleMonitor() { return null; }
    public java.util.function.Function<android.util.SparseArray<java.lang.Object>, java.lang.Object> getLiveFunction() { return null; }
    public java.lang.Object getLiveState() { return null; }
    public java.lang.Object getLoadParams() { return null; }
    public java.lang.Object getOverrideConfig() { return null; }
    public com.bytedance.sdk.openadsdk.config.privacy.model.AdPayload getPayload() { return null; }
    public java.util.function.Function<android.util.SparseArray<java.lang.Object>, java.lang.Object> getPluginFunction(int a0) { return null; }
    public org.json.JSONObject getPluginInfo() { return null; }
    public com.bytedance.sdk.openadsdk.settings.model.entity.AdPayload getPolicy() { return null; }
    public java.lang.Object getRecommendSetting() { return null; }
    public java.util.function.Function<android.util.SparseArray<java.lang.Object>, java.lang.Object> getReportInterceptor() { return null; }
    public java.lang.Object getReportParam() { return null; }
    public com.bytedance.sdk.openadsdk.core.stats.AdEventReporter getReporter() { return null; }
    public java.util.function.Function<android.util.SparseArray<java.lang.Object>, java.lang.Object> getResponseHandler() { return null; }
    public java.lang.Object getSdkContext() { return null; }
    public java.lang.Object getSdkMode() { return null; }
    public java.lang.Object getSdkState() { return null; }
    public java.lang.Object getSdkVersion() { return null; }
    public java.lang.String getSource() { return null; }
    public com.bytedance.sdk.openadsdk.core.devicereport2.StateBits getStateBits() { return null; }
    public java.lang.Object getTopActivity() { return null; }
    public java.lang.Object getUserData() { return null; }
    public java.lang.CharSequence getUserId() { return null; }
    public java.util.function.Function<android.util.SparseArray<java.lang.Object>, java.lang.Object> getValueFunction() { return null; }
    public void init() {}
    public boolean isActivityAlive(android.app.Activity a0) { return false; }
    public boolean isAdFlagSet() { return false; }
    public boolean isAllowed() { return false; }
    public boolean isAppInBackground() { return false; }
    public boolean isAppLogRequired() { return false; }
    public boolean isAvailable(android.content.Context a0) { return false; }
    public boolean isCachedIdAllowed() { return false; }
    public boolean isCollectionAllowed() { return false; }
    public boolean isConsentGranted() { return false; }
    public boolean isConsented() { return false; }
    public boolean isCrashReportDisabled() { return false; }
    public boolean isDebug() { return false; }
    public boolean isDebugMode() { return false; }
    public boolean isDestroyed() { return false; }
    public boolean isDeviceIdHidden() { return false; }
    public boolean isDeviceIdPreferred() { return false; }
    public boolean isDeviceInfoAllowed() { return false; }
    public boolean isDisabled() { return false; }
    public boolean isEnabled() { return false; }
    public boolean isExtraFlagEnabled() { return false; }
    public boolean isFastMode() { return false; }
    public boolean isFeatureEnabled() { return false; }
    public boolean isMainProcess() { return false; }
    public boolean isNetworkRestricted(int a0) { return false; }
    public boolean isPendingInit() { return false; }
    public boolean isPrimaryAllowed(android.content.Context a0) { return false; }
    public boolean isSceneSet() { return false; }
    public boolean isSdkDisabled() { return false; }
    public boolean isSecondaryAllowed(android.content.Context a0) { return false; }
    public boolean isSimpleMode() { return false; }
    public boolean isTestMode() { return false; }
    public boolean isTrackingAllowed() { return false; }
    public void prepare() {}
    public void registerPlugin(java.lang.String a0, java.lang.String a1, java.lang.String a2, java.lang.Object a3) {}
    public void setDownloadDir(java.lang.String a0) {}
    public void setPendingInit(boolean a0) {}
    public com.bytedance.sdk.openadsdk.api.location.model.AdPayload getLocationPayload() { return null; }
    public interface FileTracker { void track(java.io.File file); }
}
