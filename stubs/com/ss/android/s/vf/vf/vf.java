// Stand-in for com.ss.android.s.vf.vf.vf, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.s.vf.vf;

public class vf extends com.ss.android.vf.vf.m.vf_2 {
    public vf() {}
    public boolean kk() { return false; }
    public void m(boolean a0) {}
    public void qv(boolean a0) {}
    public static class vf_2 {
        public vf_2() {}
        public void ei(boolean a0) {}
        public void v(boolean a0) {}
        public com.ss.android.s.vf.vf.vf vf() { return null; }
        public java.lang.Object vf(int a0) { return null; }
    }
}
