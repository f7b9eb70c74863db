// Stand-in for com.bytedance.sdk.openadsdk.core.p.qv, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.p;

public class qv {
    public qv() {}
    public qv(com.bytedance.sdk.openadsdk.core.config.yr a0, com.bytedance.sdk.component.widget.SSWebView a1) {}
    public void cy() {}
    public void qv() {}
    public com.bytedance.sdk.openadsdk.core.p.qv s(boolean a0) { return null; }
    public void vf(java.lang.Object a0) {}
    public java.lang.Object vf(java.lang.Object a0, java.lang.Object a1) { return null; }
    public void x() {}
}
