// Stand-in for com.bytedance.sdk.openadsdk.core.AdSdkContext, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class AdSdkContext {
    public AdSdkContext() {}
    public static android.content.Context getContext() { return null; }
    public static com.bytedance.sdk.openadsdk.core.settings.ConfigSource getDefaultConfigSource() { return null; }
    public static com.bytedance.sdk.openadsdk.core.AdSdkContext getInstance() { return null; }
    public static com.bytedance.sdk.openadsdk.core.settings.AdConfig getSettings() { return null; }
    public int getMaxCacheCount() { return 0; }
    public org.json.JSONObject getThreadPoolSettings() { return null; }
}
