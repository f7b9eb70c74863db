// Stand-in for com.bytedance.sdk.openadsdk.core.config.SettingsStorage, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class SettingsStorage {
    public SettingsStorage() {}
    public static java.lang.Object parse(org.json.JSONObject a0, java.lang.Object a1) { return null; }
    public static void remove(com.bytedance.sdk.component.storage.kv.KeyValueStore a0, com.bytedance.sdk.openadsdk.core.config.SettingsStorage.Entry a1) {}
    public static void save(com.bytedance.sdk.component.storage.kv.KeyValueStore a0, com.bytedance.sdk.openadsdk.core.config.SettingsStorage.Entry a1) {}
    public interface Callback {
        public default void onRemove(com.bytedance.sdk.openadsdk.core.config.SettingsStorage.Entry a0) {}
        public default void onSave(com.bytedance.sdk.openadsdk.core.config.SettingsStorage.Entry a0) {}
    }
    public static class Entry {
        public Entry() {}
    }
}
