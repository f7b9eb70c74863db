// Stand-in for com.bytedance.sdk.component.kv.api.KeyValueStore, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.kv.api;

public interface KeyValueStore {
    public default void clear() {}
    public default boolean contains(java.lang.String a0) { return false; }
    public default android.content.SharedPreferences.Editor edit() { return null; }
    public default java.util.Map<java.lang.String, ?> getAll() { return null; }
    public default void getAllAsync(com.bytedance.sdk.component.storage.keva.Callback<java.util.Map<java.lang.String, ?>> a0) {}
    public default boolean getBoolean(java.lang.String a0, boolean a1) { return false; }
    public default boolean getBooleanOrDefault(java.lang.String a0, boolean a1) { return false; }
    public default float getFloat(java.lang.String a0, float a1) { return 0; }
    public default float getFloatOrDefault(java.lang.String a0, float a1) { return 0; }
    public default int getInt(java.lang.String a0, int a1) { return 0; }
    public default int getIntOrDefault(java.lang.String a0, int a1) { return 0; }
    public default long getLong(java.lang.String a0, long a1) { return 0; }
    public default long getLongOrDefault(java.lang.String a0, long a1) { return 0; }
    public default java.lang.String getString(java.lang.String a0, java.lang.String a1) { return null; }
    public default java.lang.String getStringOrDefault(java.lang.String a0, java.lang.String a1) { return null; }
    public default java.util.Set<java.lang.String> getStringSet(java.lang.String a0, java.util.Set<java.lang.String> a1) { return null; }
    public default java.util.Set<java.lang.String> getStringSetOrDefault(java.lang.String a0, java.util.Set<java.lang.String> a1) { return null; }
    public default void putBoolean(java.lang.String a0, boolean a1) {}
    public default void putFloat(java.lang.String a0, float a1) {}
    public default void putInt(java.lang.String a0, int a1) {}
    public default void putLong(java.lang.String a0, long a1) {}
    public default void putString(java.lang.String a0, java.lang.String a1) {}
    public default void putStringSet(java.lang.String a0, java.util.Set<java.lang.String> a1) {}
    public default void registerOnSharedPreferenceChangeListener(android.content.SharedPreferences.OnSharedPreferenceChangeListener a0) {}
    public default void remove(java.lang.String a0) {}
    public default void sync() {}
    public default void unregisterOnSharedPreferenceChangeListener(android.content.SharedPreferences.OnSharedPreferenceChangeListener a0) {}
}
