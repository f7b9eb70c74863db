// Stand-in for com.bytedance.sdk.openadsdk.core.plugin.PluginService, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.plugin;

public class PluginService {
    public PluginService() {}
    public java.lang.Object invoke(java.lang.String a0, org.json.JSONObject a1, java.lang.Object a2) { return null; }
    public boolean isReady() { return false; }
}
