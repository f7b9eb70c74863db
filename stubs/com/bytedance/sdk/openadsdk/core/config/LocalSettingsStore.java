// Stand-in for com.bytedance.sdk.openadsdk.core.config.LocalSettingsStore, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class LocalSettingsStore {
    public LocalSettingsStore() {}
    public static void saveLocalSettings(com.bytedance.sdk.component.kv.store.KeyValueStore a0) {}
}
