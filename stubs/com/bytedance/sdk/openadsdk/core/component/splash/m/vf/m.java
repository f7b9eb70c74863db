// Stand-in for com.bytedance.sdk.openadsdk.core.component.splash.m.vf.m, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.m.vf;

public class m {
    public m() {}
    public java.lang.Object cy() { return null; }
    public android.content.Context getContext() { return null; }
    public com.bytedance.sdk.openadsdk.core.component.splash.m.vf.x qv() { return null; }
    public java.lang.Object s() { return null; }
    public com.bytedance.sdk.openadsdk.kk.m.m.s uv() { return null; }
    public int v() { return 0; }
    public java.lang.String x() { return null; }
}
