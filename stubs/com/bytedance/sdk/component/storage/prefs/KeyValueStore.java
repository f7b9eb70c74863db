// Stand-in for com.bytedance.sdk.component.storage.prefs.KeyValueStore, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.storage.prefs;

public class KeyValueStore {
    public KeyValueStore() {}
    public int getInt(java.lang.String a0, int a1) { return 0; }
    public java.lang.String getString(java.lang.String a0, java.lang.String a1) { return a1; }
    public void putInt(java.lang.String a0, int a1) {}
    public void putString(java.lang.String a0, java.lang.String a1) {}
}
