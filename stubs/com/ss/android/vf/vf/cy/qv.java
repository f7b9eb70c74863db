// Stand-in for com.ss.android.vf.vf.cy.qv, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.vf.vf.cy;

public class qv {
    public qv() {}
    public java.lang.Object b() { return null; }
    public java.lang.Object cy() { return null; }
    public java.lang.Object d() { return null; }
    public java.lang.Object ei() { return null; }
    public java.lang.Object fc() { return null; }
    public java.lang.Object g() { return null; }
    public java.lang.Object m() { return null; }
    public java.lang.Object n() { return null; }
    public java.lang.Object p() { return null; }
    public java.lang.Object qv() { return null; }
    public java.lang.Object s() { return null; }
    public java.lang.Object uv() { return null; }
    public java.lang.Object v() { return null; }
    public java.lang.Object vf() { return null; }
    public java.lang.Object x() { return null; }
}
