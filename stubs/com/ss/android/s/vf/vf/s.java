// Stand-in for com.ss.android.s.vf.vf.s, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.s.vf.vf;

public class s extends com.ss.android.vf.vf.m.s {
    public s() {}
    public void m(java.lang.String a0) {}
    public void s(java.lang.Object a0) {}
    public static class vf {
        public vf() {}
        public com.ss.android.s.vf.vf.s vf() { return null; }
        public java.lang.Object vf(java.lang.Object a0) { return null; }
    }
}
