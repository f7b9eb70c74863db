// Stand-in for com.bytedance.sdk.component.cache.DiskStore, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.cache;

public interface DiskStore {
    public default boolean contains(java.lang.Object a0) { return false; }
    public default java.lang.Object get(java.lang.Object a0) { return null; }
    public default java.io.InputStream openStream(java.lang.String a0) { return null; }
    public default void resize(double a0) {}
    public default boolean write(java.lang.String a0, byte[] a1) { return false; }
}
