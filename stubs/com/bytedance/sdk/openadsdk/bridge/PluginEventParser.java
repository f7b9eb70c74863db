// Stand-in for com.bytedance.sdk.openadsdk.bridge.PluginEventParser, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.bridge;

public class PluginEventParser {
    public PluginEventParser() {}
    public com.bykv.vk.openvk.api.proto.PluginValueSet getValueSet() { return null; }
    public boolean isSuccess() { return false; }
}
