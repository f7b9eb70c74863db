// Stand-in for com.bytedance.pangle.manifest.axml.PackageMeta, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.manifest.axml;

public class PackageMeta {
    public PackageMeta() {}
    public PackageMeta(java.lang.String a0, int a1) {}
}
