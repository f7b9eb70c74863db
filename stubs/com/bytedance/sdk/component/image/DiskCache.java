// Stand-in for com.bytedance.sdk.component.image.DiskCache, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.image;

public class DiskCache {
    public DiskCache() {}
    public java.lang.Object get(java.lang.String a0) { return null; }
    public void put(java.lang.String a0, byte[] a1) {}
}
