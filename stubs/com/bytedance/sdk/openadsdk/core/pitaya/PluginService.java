// Stand-in for com.bytedance.sdk.openadsdk.core.pitaya.PluginService, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.pitaya;

public class PluginService extends com.bytedance.sdk.component.config.ConfigService implements com.bytedance.sdk.openadsdk.core.pitaya.PitayaService {
    public PluginService() {}
    public java.lang.Object call(java.lang.String a0, org.json.JSONObject a1, java.lang.Object a2) { return null; }
    public void init() {}
    public boolean isAvailable() { return false; }
    public java.lang.Object registerCallback(java.lang.String a0, java.lang.Object a1) { return null; }
    public java.lang.Object sendEvent(java.lang.String a0, org.json.JSONObject a1, java.lang.Object a2) { return null; }
}
