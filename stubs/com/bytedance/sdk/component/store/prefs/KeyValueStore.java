// Stand-in for com.bytedance.sdk.component.store.prefs.KeyValueStore, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.store.prefs;

public class KeyValueStore {
    public KeyValueStore() {}
    public boolean getBoolean(java.lang.String a0, boolean a1) { return false; }
    public java.lang.String getString(java.lang.String a0, java.lang.String a1) { return null; }
    public void putBoolean(java.lang.String a0, boolean a1) {}
    public void putString(java.lang.String a0, java.lang.String a1) {}
}
