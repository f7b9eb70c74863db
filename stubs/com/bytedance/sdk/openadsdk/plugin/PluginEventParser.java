// Stand-in for com.bytedance.sdk.openadsdk.plugin.PluginEventParser, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.plugin;

public class PluginEventParser {
    public PluginEventParser() {}
    public PluginEventParser(android.util.SparseArray<java.lang.Object> a0) {}
    public int getCode() { return 0; }
    public java.lang.String getMessage() { return null; }
    public com.bykv.vk.openvk.api.proto.PluginValueSet getValueSet() { return null; }
    public boolean isSuccess() { return false; }
    public boolean isValid() { return false; }
}
