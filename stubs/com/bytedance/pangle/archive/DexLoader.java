// Stand-in for com.bytedance.pangle.archive.DexLoader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.archive;

public class DexLoader implements com.bytedance.pangle.archive.DexOptManager.DexOptCondition {
    public DexLoader() {}
    public boolean check(java.lang.String a0, int a1) { return false; }
}
