// Stand-in for com.bytedance.sdk.openadsdk.core.p.ei, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.p;

public class ei {
    public ei() {}
    public ei(java.lang.String a0, com.bytedance.sdk.openadsdk.core.config.yr a1, org.json.JSONObject a2) {}
    public void fc() {}
    public void m() {}
    public void n() {}
    public void q() {}
    public void qv() {}
    public void s() {}
    public void s(org.json.JSONObject a0) {}
    public void uv() {}
    public void v() {}
    public void vf(boolean a0) {}
    public void vf(int a0, java.lang.String a1) {}
    public void vf(org.json.JSONObject a0, java.lang.String a1, int a2) {}
    public void x() {}
}
