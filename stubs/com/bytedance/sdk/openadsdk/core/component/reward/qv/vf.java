// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.qv.vf, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.qv;

public class vf {
    public vf() {}
    public vf(com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity a0, com.bytedance.sdk.openadsdk.core.config.yr a1) {}
    public java.lang.Object bj;
    public java.lang.Object bz_3;
    public java.lang.Object n_3;
    public java.lang.Object p;
    public com.bytedance.sdk.openadsdk.core.config.yr s_3;
    public java.lang.Object sw;
    public java.lang.Object tt_3;
    public java.lang.Object u;
    public java.lang.Object v_3;
    public java.lang.Object vf_2;
    public java.lang.Object vf_4;
    public boolean af() { return false; }
    public void be() {}
    public void bz() {}
    public void cy(boolean a0) {}
    public void d() {}
    public boolean de() { return false; }
    public int dj() { return 0; }
    public void ei() {}
    public void f() {}
    public boolean ff() { return false; }
    public void ia() {}
    public void m() {}
    public int mh() { return 0; }
    public void pl() {}
    public void s() {}
    public int sf() { return 0; }
    public java.lang.Object u() { return null; }
    public int uv(boolean a0) { return 0; }
    public android.view.View v() { return null; }
    public void vf() {}
    public com.bytedance.sdk.openadsdk.core.component.reward.m.s.vf vf(com.bytedance.sdk.openadsdk.core.component.reward.m.b a0) { return null; }
    public void vf(boolean a0, int a1) {}
    public void vf(boolean a0, int a1, boolean a2) {}
    public boolean x() { return false; }
    public java.lang.Object ym() { return null; }
    public long yq() { return 0; }
    public void z() {}
}
