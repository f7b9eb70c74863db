// Stand-in for com.bykv.vk.openvk.component.video.api.m.qv, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.component.video.api.m;

public class qv {
    public qv() {}
    public java.lang.String cy() { return null; }
    public int g() { return 0; }
    public java.lang.String kk() { return null; }
    public void m(int a0) {}
    public int n() { return 0; }
    public boolean p() { return false; }
    public java.lang.String q() { return null; }
    public int s() { return 0; }
    public void s(java.lang.Object a0) {}
    public void v(int a0) {}
    public void vf(java.lang.Object a0) {}
    public int x() { return 0; }
}
