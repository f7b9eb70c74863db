// Stand-in for com.bytedance.sdk.component.store.kv.KeyValueStore, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.store.kv;

public class KeyValueStore {
    public KeyValueStore() {}
    public boolean getBoolean(java.lang.String a0, boolean a1) { return false; }
    public long getLong(java.lang.String a0, long a1) { return 0; }
    public java.lang.String getString(java.lang.String a0, java.lang.Object a1) { return null; }
    public void put(java.lang.String a0, boolean a1) {}
    public void putBoolean(java.lang.String a0, boolean a1) {}
    public void putString(java.lang.String a0, java.lang.String a1) {}
    public void remove(java.lang.String a0) {}
}
