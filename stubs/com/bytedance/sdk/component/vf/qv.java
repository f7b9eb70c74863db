// Stand-in for com.bytedance.sdk.component.vf.qv, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.vf;

public class qv {
    public qv() {}
    public void m() {}
    public void qv() {}
    public void vf(org.json.JSONObject a0, com.bytedance.sdk.component.jsbridge.x a1) {}
    public static class s {
        public s() {}
        public com.bytedance.sdk.component.vf.qv vf() { return null; }
    }
}
