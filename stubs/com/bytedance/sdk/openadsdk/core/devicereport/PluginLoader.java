// Stand-in for com.bytedance.sdk.openadsdk.core.devicereport.PluginLoader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.devicereport;

public class PluginLoader {
    public PluginLoader() {}
    public static com.bytedance.sdk.openadsdk.core.devicereport.PluginLoader getInstance() { return null; }
    public void loadFromArray(org.json.JSONArray a0) {}
    public void reportStatus(java.lang.String a0, int a1) {}
}
