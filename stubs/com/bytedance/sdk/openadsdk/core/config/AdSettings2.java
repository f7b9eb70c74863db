// Stand-in for com.bytedance.sdk.openadsdk.core.config.AdSettings2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdSettings2 {
    public AdSettings2() {}
    public static int getPriority(java.lang.Object a0) { return 0; }
    public static boolean isAllowedFor(boolean a0, java.lang.Object a1, boolean a2) { return false; }
    public static void loadFrom(com.bytedance.sdk.component.kv.store.KeyValueStore a0) {}
    public static void saveTo(com.bytedance.sdk.component.kv.store.KeyValueStore a0) {}
}
