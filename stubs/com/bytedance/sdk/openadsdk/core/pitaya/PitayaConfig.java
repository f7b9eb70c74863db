// Stand-in for com.bytedance.sdk.openadsdk.core.pitaya.PitayaConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.pitaya;

public class PitayaConfig extends com.bytedance.sdk.openadsdk.core.pitaya.PluginService implements com.bytedance.sdk.openadsdk.core.pitaya.PitayaService {
    public PitayaConfig() {}
    public android.content.SharedPreferences getSharedPreferences(java.lang.String a0) { return null; }
    public boolean isEnabled() { return false; }
    public void release() {}
}
