// Stand-in for com.bytedance.sdk.component.settings.store.SettingsStore, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.settings.store;

public class SettingsStore {
    public SettingsStore() {}
    public int getInt(java.lang.String a0, int a1) { return 0; }
    public long getLong(java.lang.String a0, long a1) { return 0; }
    public void putInt(java.lang.String a0, int a1) {}
    public void putLong(java.lang.String a0, long a1) {}
}
