// Stand-in for com.bytedance.sdk.openadsdk.api.plugin.PluginHelper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.api.plugin;

public class PluginHelper {
    public PluginHelper() {}
    public static com.bytedance.sdk.openadsdk.api.plugin.PluginHelper getInstance(java.lang.Object a0) { return new PluginHelper(); }
    public static java.lang.String resolveFallback(java.lang.String a0) { return null; }
    public static java.lang.String resolvePath(java.lang.String a0) { return null; }
    public void registerListener(com.bytedance.sdk.openadsdk.TTPluginListener a0) {}
}
