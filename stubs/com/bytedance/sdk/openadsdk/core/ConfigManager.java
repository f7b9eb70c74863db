// Stand-in for com.bytedance.sdk.openadsdk.core.ConfigManager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class ConfigManager {
    public ConfigManager() {}
    public static java.lang.String getInstance() { return null; }
    public static void sendEvent(java.lang.String a0, org.json.JSONObject a1) {}
}
