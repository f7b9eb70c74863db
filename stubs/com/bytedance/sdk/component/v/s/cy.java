// Stand-in for com.bytedance.sdk.component.v.s.cy, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.v.s;

public class cy {
    public cy() {}
    public cy(com.bytedance.sdk.component.s.vf.n a0) {}
    public void m(java.lang.String a0) {}
    public void vf(java.lang.String a0, byte[] a1) {}
    public void vf(boolean a0) {}
    public void s(java.lang.String a0, java.lang.String a1) {}
    public void vf(org.json.JSONObject a0) {}
}
