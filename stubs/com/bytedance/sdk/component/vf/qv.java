// Stand-in for com.bytedance.sdk.component.vf.qv, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
// The JS-bridge method base: P is the call's parameter, R the result handed back through vf(R).
package com.bytedance.sdk.component.vf;

public class qv<P, R> {
    public qv() {}
    public void m() {}
    public void qv() {}
    public void vf(P a0, com.bytedance.sdk.component.jsbridge.x a1) throws Exception {}
    protected void vf(R result) {}
    public static class s {
        public s() {}
        public com.bytedance.sdk.component.vf.qv vf() { return null; }
    }
}
