// Stand-in for com.bytedance.sdk.openadsdk.core.util.StoreFactory, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.util;

public class StoreFactory {
    public StoreFactory() {}
    public static com.bytedance.sdk.component.storage.kv.KeyValueStore getStore(java.lang.String a0) { return null; }
}
