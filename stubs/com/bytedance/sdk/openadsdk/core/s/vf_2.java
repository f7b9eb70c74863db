// Stand-in for com.bytedance.sdk.openadsdk.core.s.vf_2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.s;

public class vf_2 {
    public vf_2() {}
    public vf_2(android.content.Context a0, com.bytedance.sdk.openadsdk.core.config.yr a1, java.lang.String a2, int a3) {}
    public void onClick(com.bytedance.sdk.openadsdk.core.component.splash.TsView a0) {}
    public void s(java.lang.Object a0) {}
    public java.lang.Object vf(java.lang.Object a0) { return null; }
    public void vf(android.view.View a0, com.bytedance.sdk.openadsdk.core.config.fc a1) {}
}
