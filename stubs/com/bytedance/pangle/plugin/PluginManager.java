// Stand-in for com.bytedance.pangle.plugin.PluginManager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.plugin;

public class PluginManager {
    public PluginManager() {}
    public static com.bytedance.pangle.plugin.PluginManager getInstance() { return null; }
    public com.bytedance.pangle.plugin.Plugin getPlugin(java.lang.String a0) { return null; }
}
