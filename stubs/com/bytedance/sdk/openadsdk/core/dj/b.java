// Stand-in for com.bytedance.sdk.openadsdk.core.dj.b, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.dj;

public class b {
    public b() {}
    public java.lang.Object au() { return null; }
    public boolean cr() { return false; }
    public boolean vz() { return false; }
    public void yy() {}
    public int un() { return 0; }
    public int de() { return 0; }
    public int sw() { return 0; }
    public int l() { return 0; }
    public int bk() { return 0; }
    public java.lang.String af() { return null; }
    public java.util.Set<java.lang.String> yn() { return null; }
}
