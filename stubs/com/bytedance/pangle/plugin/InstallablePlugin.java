// Stand-in for com.bytedance.pangle.plugin.InstallablePlugin, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.plugin;

public class InstallablePlugin extends com.bytedance.pangle.plugin.Plugin {
    public InstallablePlugin() {}
    public void setVerifier(java.lang.Object a0) {}
}
