// Stand-in for com.bytedance.sdk.component.kv.store.KeyValueStore, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.kv.store;

public class KeyValueStore extends com.bytedance.sdk.component.storage.kv.KeyValueStore {
    public KeyValueStore() {}
    public <T> T get(java.lang.String a0, T a1) { return a1; }
    public float getFloat(java.lang.String a0, float a1) { return 0; }
    public java.lang.String getString(java.lang.String a0, java.lang.String a1) { return null; }
    public java.util.Set<java.lang.String> getStringSet(java.lang.String a0, java.util.Set<java.lang.Object> a1) { return null; }
}
