// Stand-in for com.bytedance.sdk.component.storage.kv.KeyValueStore, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.storage.kv;

public class KeyValueStore extends com.bytedance.sdk.component.store.kv.KeyValueStore {
    public KeyValueStore() {}
    public void clear() {}
    public boolean contains(java.lang.String a0) { return false; }
    public void enableSafeMode() {}
    public void execute() {}
    public java.util.Map<java.lang.String, ?> getAll() { return null; }
    public boolean getBooleanValue(java.lang.String a0, boolean a1) { return false; }
    public int getInt(java.lang.String a0, int a1) { return 0; }
    public long getLong(java.lang.String a0, int a1) { return 0; }
    public java.util.Collection<? extends java.lang.String> getSet(java.lang.String a0, java.util.concurrent.CopyOnWriteArraySet<java.lang.String> a1) { return null; }
    public java.util.Set<java.lang.String> getStringSet(java.lang.String a0, java.lang.Object a1) { return null; }
    public java.lang.Object load(java.lang.Object a0) { return null; }
    public void put(java.lang.String a0, java.lang.Object a1) {}
    public void putInt(java.lang.String a0, int a1) {}
    public void putLong(java.lang.String a0, long a1) {}
    public void putParam(java.lang.String a0, java.lang.String a1) {}
    public void putSet(java.lang.String a0, java.util.concurrent.CopyOnWriteArraySet<java.lang.String> a1) {}
    public void putStringSet(java.lang.String a0, java.lang.Object a1) {}
    public static class Callback<T> {
        public Callback() {}
        public void onLoaded(java.util.Map<java.lang.String, ?> a0) {}
    }
}
