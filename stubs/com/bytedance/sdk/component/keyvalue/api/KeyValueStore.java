// Stand-in for com.bytedance.sdk.component.keyvalue.api.KeyValueStore, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.keyvalue.api;

public interface KeyValueStore {
    public default void clear() {}
    public default boolean contains(java.lang.String a0) { return false; }
    public default android.content.SharedPreferences.Editor edit() { return null; }
    public default java.util.Map<java.lang.String, ?> getAll() { return null; }
    public default void getAllAsync(com.bytedance.sdk.component.keyvalue.api.KeyValueStore.Callback<java.util.Map<java.lang.String, ?>> a0) {}
    public default boolean getBoolean(java.lang.String a0, boolean a1) { return false; }
    public default float getFloat(java.lang.String a0, float a1) { return 0; }
    public default int getInt(java.lang.String a0, int a1) { return 0; }
    public default long getLong(java.lang.String a0, long a1) { return 0; }
    public default java.lang.String getString(java.lang.String a0, java.lang.String a1) { return null; }
    public default java.util.Set<java.lang.String> getStringSet(java.lang.String a0, java.util.Set<java.lang.String> a1) { return null; }
    public default void putBoolean(java.lang.String a0, boolean a1) {}
    public default void putFloat(java.lang.String a0, float a1) {}
    public default void putInt(java.lang.String a0, int a1) {}
    public default void putLong(java.lang.String a0, long a1) {}
    public default void putString(java.lang.String a0, java.lang.String a1) {}
    public default void putStringSet(java.lang.String a0, java.util.Set<java.lang.String> a1) {}
    public default boolean readBoolean(java.lang.String a0, boolean a1) { return false; }
    public default float readFloat(java.lang.String a0, float a1) { return 0; }
    public default int readInt(java.lang.String a0, int a1) { return 0; }
    public default long readLong(java.lang.String a0, long a1) { return 0; }
    public default java.lang.String readString(java.lang.String a0, java.lang.String a1) { return null; }
    public default java.util.Set<java.lang.String> readStringSet(java.lang.String a0, java.util.Set<java.lang.String> a1) { return null; }
    public default void registerOnSharedPreferenceChangeListener(android.content.SharedPreferences.OnSharedPreferenceChangeListener a0) {}
    public default void release() {}
    public default void remove(java.lang.String a0) {}
    public default void unregisterOnSharedPreferenceChangeListener(android.content.SharedPreferences.OnSharedPreferenceChangeListener a0) {}
    public static class Callback<T> {
        public Callback() {}
        public void onResult(java.util.Map a0) {}
    }
}
