// Stand-in for com.bytedance.sdk.component.storage.FileMapStore, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.storage;

public interface FileMapStore {
    public default java.util.Map<java.lang.String, java.lang.Object> read(java.io.File a0) { return null; }
    public default java.util.Map<java.lang.String, java.lang.Object> readCache(java.io.File a0) { return null; }
    public default void write(java.util.Map<java.lang.String, java.lang.Object> a0, java.io.File a1) throws java.io.IOException {}
    public default void writeCache(java.util.Map<java.lang.String, java.lang.Object> a0, java.io.File a1) throws java.io.IOException {}
}
