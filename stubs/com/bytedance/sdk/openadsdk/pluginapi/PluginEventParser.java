// Stand-in for com.bytedance.sdk.openadsdk.pluginapi.PluginEventParser, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.pluginapi;

public class PluginEventParser {
    public PluginEventParser() {}
    public PluginEventParser(android.util.SparseArray<java.lang.Object> a0) {}
    public com.bykv.vk.openvk.api.proto.PluginValueSet getValues() { return null; }
    public boolean isSuccess() { return false; }
}
