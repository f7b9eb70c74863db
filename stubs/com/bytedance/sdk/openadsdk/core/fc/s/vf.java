// Stand-in for com.bytedance.sdk.openadsdk.core.fc.s.vf, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.fc.s;

public class vf {
    public vf() {}
    public void m(long a0, long a1, java.lang.String a2, java.lang.String a3) {}
    public void s(long a0, long a1, java.lang.String a2, java.lang.String a3) {}
    public void vf() {}
    public void vf(java.lang.String a0, java.lang.String a1) {}
    public void vf(long a0, java.lang.String a1, java.lang.String a2) {}
    public void vf(long a0, long a1, java.lang.String a2, java.lang.String a3) {}
}
