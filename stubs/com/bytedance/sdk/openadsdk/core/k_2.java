// Stand-in for com.bytedance.sdk.openadsdk.core.k_2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class k_2 {
    public k_2() {}
    public k_2(com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity a0) {}
    public void f() {}
    public void i() {}
    public void k() {}
    public int mp() { return 0; }
    public void pa() {}
    public java.lang.Object s(com.bytedance.sdk.component.widget.SSWebView a0) { return null; }
    public void vf(int a0) {}
    public void vf(java.lang.String a0, org.json.JSONObject a1) {}
    public void x(boolean a0) {}
    public static class vf {
        public vf() {}
        public java.lang.Object m;
        public java.lang.Object qv;
        public java.lang.Object vf;
    }
    public org.json.JSONObject vf(com.bytedance.sdk.openadsdk.core.k_2.vf a0, int a1) { return null; }
}
