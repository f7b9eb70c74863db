// Stand-in for com.bytedance.pangle.archive.PluginPackageHook, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.archive;

public class PluginPackageHook implements com.bytedance.pangle.archive.DexOptManager.DexOptCondition {
    public PluginPackageHook() {}
    public boolean check(java.lang.String a0, int a1) { return false; }
}
