// Stand-in for com.bytedance.sdk.openadsdk.core.dj.b, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.dj;

public class b {
    public b() {}
    public java.lang.Object au() { return null; }
    public boolean cr() { return false; }
    public boolean vz() { return false; }
    public void yy() {}
}
