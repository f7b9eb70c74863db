// Stand-in for com.bytedance.sdk.openadsdk.params.PluginEventParser, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.params;

public class PluginEventParser {
    public PluginEventParser() {}
    public PluginEventParser(android.util.SparseArray<java.lang.Object> a0) {}
    public com.bykv.vk.openvk.api.proto.PluginValueSet getValueSet() { return null; }
}
