// Stand-in for com.ss.android.vf.vf.cy.x, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.vf.vf.cy;

public class x {
    public x() {}
    public static class vf {
        public vf() {}
        public java.lang.Object vf(java.lang.String a0) { return null; }
    }
}
