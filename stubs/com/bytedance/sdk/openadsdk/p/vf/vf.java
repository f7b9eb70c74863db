// Stand-in for com.bytedance.sdk.openadsdk.p.vf.vf, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.p.vf;

public class vf {
    public vf() {}
    public vf(com.bytedance.sdk.openadsdk.p.vf_2 a0, java.lang.String a1, java.lang.String a2, org.json.JSONObject a3, java.lang.String a4, java.lang.String a5) {}
    public java.util.concurrent.atomic.AtomicBoolean cy_3;
    public java.lang.String m;
    public java.util.concurrent.atomic.AtomicBoolean qv_3;
    public java.lang.String s_3;
    public java.lang.String uv;
    public com.bytedance.sdk.openadsdk.p.qv vf_4;
    public org.json.JSONObject x;
    public void m() {}
    public void s(android.content.Context a0, java.lang.String a1, com.bytedance.sdk.openadsdk.webcache.s_2 a2, android.webkit.WebResourceResponse a3, com.bytedance.sdk.component.request2.b a4, java.util.Map<java.lang.String, java.lang.Object> a5) {}
    public void vf() {}
    public boolean vf(android.webkit.WebView a0) { return false; }
    public void vf(java.lang.String a0, java.lang.String a1) {}
    public void vf(com.bytedance.sdk.openadsdk.webcache.s_2 a0, android.webkit.WebResourceResponse a1, com.bytedance.sdk.component.request2.b a2, vf_2 a3) {}
    public void vf(android.content.Context a0, java.lang.String a1, com.bytedance.sdk.openadsdk.webcache.s_2 a2, android.webkit.WebResourceResponse a3, com.bytedance.sdk.component.request2.b a4, java.util.Map<java.lang.String, java.lang.Object> a5) {}
    public void vf(org.json.JSONObject a0, java.lang.String a1, com.bytedance.sdk.component.request2.b a2, java.lang.String a3, java.lang.String a4, java.util.Map<java.lang.String, java.lang.String> a5, java.util.Map<java.lang.String, java.lang.Object> a6) {}
    public static class vf_2 {
        public vf_2() {}
        public void vf(boolean a0, java.lang.Object a1) {}
    }
    public void vf(java.lang.String a0) {}
    public boolean vf(com.bytedance.sdk.component.request2.b a0) { return false; }
}
