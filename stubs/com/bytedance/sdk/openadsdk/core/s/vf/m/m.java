// Stand-in for com.bytedance.sdk.openadsdk.core.s.vf.m.m, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.s.vf.m;

public class m {
    public m() {}
    public java.lang.Object vf(java.lang.Object a0) { return null; }
    public static class vf {
        public vf() {}
        public boolean vf() { return false; }
    }
}
