// Stand-in for com.bytedance.sdk.openadsdk.p.vf.qv, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.p.vf;

public class qv extends java.lang.RuntimeException {
    public qv() {}
    public qv(boolean a0) {}
    public qv(boolean a0, boolean a1, long a2) {}
    public qv(boolean a0, int a1) {}
    public boolean vf;
}
