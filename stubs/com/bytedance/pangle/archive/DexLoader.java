// Stand-in for com.bytedance.pangle.archive.DexLoader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.archive;

public class DexLoader {
    public DexLoader() {}
}
