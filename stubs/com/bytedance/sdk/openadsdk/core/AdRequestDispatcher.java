// Stand-in for com.bytedance.sdk.openadsdk.core.AdRequestDispatcher, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class AdRequestDispatcher {
    public AdRequestDispatcher() {}
    public java.lang.Object dispatch(com.bytedance.sdk.openadsdk.api.model.slot.AdDisplaySize a0, com.bytedance.sdk.openadsdk.core.config.AdSessionInfo a1, int a2, java.lang.Object a3) { return null; }
    public void ensureInitialized() {}
    public com.bytedance.sdk.openadsdk.core.settings.ConfigItem findEntry(java.lang.String a0) { return null; }
    public int getAdTypeFlag(int a0) { return 0; }
    public java.lang.CharSequence getAppId() { return null; }
    public com.bytedance.sdk.openadsdk.core.webview.check.WebViewBlankChecker getBlankChecker() { return null; }
    public java.lang.String[] getClassNames() { return null; }
    public java.lang.Object getDefaultValue() { return null; }
    public com.bytedance.sdk.openadsdk.core.settings.ConfigItem getEntry(java.lang.String a0) { return null; }
    public int getPreloadNetworkType(int a0) { return 0; }
    public org.json.JSONObject getRestrictionConfig() { return null; }
    public java.util.Set<java.lang.String> getSchemes() { return null; }
    public java.lang.String getSecureKey() { return null; }
    public org.json.JSONObject getSwitchConfig() { return null; }
    public com.bytedance.sdk.component.adexpress.template.model.TemplateData getTemplate(int a0) { return null; }
    public boolean isEncryptEnabled() { return false; }
    public boolean isFeedSlot(java.lang.String a0) { return false; }
    public boolean isPreloadSlot(java.lang.String a0) { return false; }
    public boolean isReady() { return false; }
    public boolean isReportEnabled() { return false; }
    public boolean isSlotEnabled(java.lang.String a0) { return false; }
    public boolean isSplashCacheEnabled() { return false; }
    public boolean isTrackingEnabled() { return false; }
    public java.lang.Object requestAd(com.bytedance.sdk.openadsdk.api.model.slot.AdDisplaySize a0, com.bytedance.sdk.openadsdk.core.config.AdSessionInfo a1, int a2, java.lang.Object a3) { return null; }
    public java.lang.Object requestRewardVerify(org.json.JSONObject a0, java.lang.Object a1) { return null; }
    public void sendTrackingUrl(java.lang.String a0) {}
    public boolean useMainHandler() { return false; }
    public interface AvailabilityCallback {
        public default void onResult(boolean a0, long a1, long a2) {}
    }
    public interface Callback<T> {
        public default void onError(int a0, java.lang.String a1) {}
        public default void onError(int a0, java.lang.String a1, com.bytedance.sdk.openadsdk.core.config.AdRequestCallback a2) {}
        public default void onSuccess(T a0) {}
        public default void onSuccess(com.bytedance.sdk.openadsdk.core.config.AdResponse a0, com.bytedance.sdk.openadsdk.core.config.AdRequestCallback a1) {}
    }
    public interface RequestCallback {
        public default void onError(int a0, java.lang.String a1, com.bytedance.sdk.openadsdk.core.config.LoadErrorReporter a2) {}
        public default void onSuccess(com.bytedance.sdk.openadsdk.core.config.AdResponse a0, com.bytedance.sdk.openadsdk.core.config.LoadErrorReporter a1) {}
        public default void onError(int a0, java.lang.String a1, com.bytedance.sdk.openadsdk.core.config.AdResponse a2) {}
        public default void onSuccess(com.bytedance.sdk.openadsdk.core.config.AdResult a0, com.bytedance.sdk.openadsdk.core.config.AdResponse a1) {}
    }
}
