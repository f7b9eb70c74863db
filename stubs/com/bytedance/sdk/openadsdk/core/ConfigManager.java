// Stand-in for com.bytedance.sdk.openadsdk.core.ConfigManager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class ConfigManager {
    public ConfigManager() {}
    public static com.bytedance.sdk.openadsdk.core.ConfigManager getInstance() { return null; }
    public static void sendEvent(java.lang.String a0, org.json.JSONObject a1) {}
    public java.lang.Object getAppId() { return null; }
    public java.lang.String getAppKey() { return null; }
    public java.lang.Object getChannel() { return null; }
    public java.lang.String getConfigString() { return null; }
    public java.lang.String getDeviceId() { return null; }
    public java.lang.String getIdentifier() { return null; }
    public java.lang.String m() { return null; }
    public void refresh() {}
}
