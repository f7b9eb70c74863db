// Stand-in for com.bytedance.keva.Keva, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.keva;

public class Keva {
    public Keva() {}
    public static com.bytedance.keva.Keva getRepo(java.lang.String a0, int a1) { return null; }
    public static com.bytedance.keva.Keva getRepoSync(java.lang.String a0, int a1) { return null; }
    public void clear() {}
    public boolean contains(java.lang.String a0) { return false; }
    public void erase(java.lang.String a0) {}
    public java.util.Map<java.lang.String,?> getAll() { return null; }
    public boolean getBoolean(java.lang.String a0, boolean a1) { return false; }
    public float getFloat(java.lang.String a0, float a1) { return 0; }
    public int getInt(java.lang.String a0, int a1) { return 0; }
    public long getLong(java.lang.String a0, long a1) { return 0; }
    public java.lang.String getString(java.lang.String a0, java.lang.String a1) { return null; }
    public java.util.Set<java.lang.String> getStringSet(java.lang.String a0, java.util.Set<java.lang.String> a1) { return null; }
    public void storeBoolean(java.lang.String a0, boolean a1) {}
    public void storeFloat(java.lang.String a0, float a1) {}
    public void storeInt(java.lang.String a0, int a1) {}
    public void storeLong(java.lang.String a0, long a1) {}
    public void storeString(java.lang.String a0, java.lang.String a1) {}
    public void storeStringSet(java.lang.String a0, java.util.Set<java.lang.String> a1) {}
}
