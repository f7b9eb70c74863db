// Stand-in for com.bytedance.sdk.component.qv.vf.s, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.qv.vf;

public class s {
    public s() {}
    public int getInt(java.lang.String a0, int a1) { return 0; }
    public long getLong(java.lang.String a0, int a1) { return 0; }
    public java.util.Set<java.lang.String> getStringSet(java.lang.String a0, java.lang.Object a1) { return null; }
    public void vf(java.lang.String a0, java.lang.Object a1) {}
}
