// Stand-in for com.bytedance.sdk.openadsdk.core.PitayaService, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class PitayaService {
    public PitayaService() {}
    public void initialize(android.content.Context a0, com.bykv.vk.openvk.api.proto.PluginValueSet a1, java.lang.Object a2) {}
    public boolean isInitialized() { return false; }
}
