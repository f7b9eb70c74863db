// Stand-in for com.bytedance.sdk.openadsdk.core.store.KeyValueStore, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.store;

public class KeyValueStore {
    public KeyValueStore() {}
    public static com.bytedance.sdk.openadsdk.core.store.KeyValueStore getInstance() { return null; }
    public java.lang.String getString(java.lang.String a0, java.lang.String a1) { return null; }
}
