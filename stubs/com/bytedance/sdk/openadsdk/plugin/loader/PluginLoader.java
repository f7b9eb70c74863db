// Stand-in for com.bytedance.sdk.openadsdk.plugin.loader.PluginLoader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.plugin.loader;

public class PluginLoader {
    public PluginLoader() {}
    public static boolean isPluginLoaded(java.lang.Object a0) { return false; }
}
