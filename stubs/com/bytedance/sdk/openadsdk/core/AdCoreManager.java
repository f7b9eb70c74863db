// Stand-in for com.bytedance.sdk.openadsdk.core.AdCoreManager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class AdCoreManager extends com.bytedance.sdk.component.storage.kv.KeyValueStore {
    public AdCoreManager() {}
    public static com.bytedance.sdk.openadsdk.core.AdCoreManager getInstance() { return null; }
    public static com.bytedance.sdk.component.store.kv.KeyValueStore getKeyValueStore() { return null; }
    public static com.bytedance.sdk.component.storage.kv.KeyValueStore getStore() { return null; }
    public java.lang.String getString(java.lang.String a0, java.lang.String a1) { return null; }
    public void setBoolean(java.lang.String a0, boolean a1) {}
}
