// Stand-in for com.bykv.vk.openvk.component.video.api.qv.m, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.component.video.api.qv;

public class m extends com.bytedance.sdk.openadsdk.core.video.s.vf {
    public m() {}
    public void b() {}
    public boolean be() { return false; }
    public boolean cy() { return false; }
    public int d() { return 0; }
    public void ei() {}
    public long fc() { return 0; }
    public long g() { return 0; }
    public com.bykv.vk.openvk.component.video.api.vf_2 kk() { return null; }
    public boolean m() { return false; }
    public long n() { return 0; }
    public int p() { return 0; }
    public boolean qv() { return false; }
    public void s() {}
    public void s(java.lang.Object a0) {}
    public boolean u() { return false; }
    public void v() {}
    public boolean vf(java.lang.Object a0) { return false; }
    public void x() {}
    public com.bykv.vk.openvk.component.video.api.qv.s xg() { return null; }
}
