// Stand-in for com.ss.android.s.vf.vf.m, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.s.vf.vf;

public class m extends com.ss.android.vf.vf.m.m {
    public m() {}
    public com.ss.android.s.vf.vf.m b(java.lang.String a0) { return null; }
    public com.ss.android.s.vf.vf.m cy(java.lang.Object a0) { return null; }
    public com.ss.android.s.vf.vf.m d(java.lang.String a0) { return null; }
    public com.ss.android.s.vf.vf.m ei(java.lang.String a0) { return null; }
    public com.ss.android.s.vf.vf.m fc(java.lang.String a0) { return null; }
    public com.ss.android.s.vf.vf.m g(java.lang.String a0) { return null; }
    public com.ss.android.s.vf.vf.m m(java.lang.Object a0) { return null; }
    public com.ss.android.s.vf.vf.m n(java.lang.String a0) { return null; }
    public com.ss.android.s.vf.vf.m p(java.lang.String a0) { return null; }
    public com.ss.android.s.vf.vf.m qv(java.lang.Object a0) { return null; }
    public com.ss.android.s.vf.vf.m s(java.lang.Object a0) { return null; }
    public com.ss.android.s.vf.vf.m uv(java.lang.String a0) { return null; }
    public com.ss.android.s.vf.vf.m v(java.lang.String a0) { return null; }
    public com.ss.android.s.vf.vf.m vf(java.lang.Object a0) { return null; }
    public com.ss.android.s.vf.vf.m x(boolean a0) { return null; }
    public static class vf {
        public vf() {}
        public void cy(java.lang.Object a0) {}
        public void m(java.lang.String a0) {}
        public java.lang.Object qv(java.lang.String a0) { return null; }
        public java.lang.Object s(java.lang.Object a0) { return null; }
        public void uv(java.lang.String a0) {}
        public void v(java.lang.String a0) {}
        public com.ss.android.s.vf.vf.m vf() { return null; }
        public java.lang.Object vf(java.lang.Object a0) { return null; }
        public android.net.Uri vf(java.lang.String a0, java.lang.String a1) { return null; }
    }
}
