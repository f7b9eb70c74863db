// Stand-in for com.ss.android.vf.vf.cy.s, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.vf.vf.cy;

public class s {
    public s() {}
    public void m(java.lang.String a0) {}
    public void s(java.lang.String a0) {}
    public void vf(java.lang.Object a0) {}
}
