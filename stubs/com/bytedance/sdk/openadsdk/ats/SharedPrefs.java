// Stand-in for com.bytedance.sdk.openadsdk.ats.SharedPrefs, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.ats;

public class SharedPrefs {
    public SharedPrefs() {}
    public static com.bytedance.sdk.component.kv.store.KeyValueStore get(java.lang.String a0) { return new com.bytedance.sdk.component.kv.store.KeyValueStore(); }
    public static android.content.SharedPreferences get(android.content.Context a0, java.lang.String a1, int a2) { return null; }
    public static java.io.File getFile(java.lang.String a0) { return null; }
    public static com.bytedance.sdk.component.storage.kv.KeyValueStore getPrefs(java.lang.String a0) { return null; }
    public static com.bytedance.sdk.component.storage.kv.KeyValueStore getStore(java.lang.String a0) { return null; }
}
