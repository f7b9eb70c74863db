// Stand-in for com.ss.android.vf.vf.cy.m, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.vf.vf.cy;

public class m {
    public m() {}
    public int b;
    public java.lang.Object cy;
    public com.ss.android.vf.vf.cy.m.s ei;
    public java.lang.Object m_3;
    public java.lang.Object qv;
    public java.lang.Object s;
    public java.lang.Object uv;
    public java.lang.Object vf_4;
    public static class s {
        public s() {}
        public void m(android.content.DialogInterface a0) {}
        public void s(android.content.DialogInterface a0) {}
        public void vf(android.content.DialogInterface a0) {}
    }
}
