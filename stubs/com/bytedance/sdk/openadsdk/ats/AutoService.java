// Stand-in for com.bytedance.sdk.openadsdk.ats.AutoService, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.ats;

public class AutoService {
    public AutoService() {}
    public static <T> T get(java.lang.Class<T> a0) { return null; }
    public static com.bytedance.sdk.openadsdk.core.pitaya.PitayaConfig getService(java.lang.Object a0) { return null; }
    public static com.bytedance.sdk.openadsdk.core.plugin.PluginService load(java.lang.Class<com.bytedance.sdk.openadsdk.core.plugin.PluginService> a0) { return null; }
}
