// Stand-in for com.ss.android.vf.vf.cy.vf, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.vf.vf.cy;

public class vf {
    public vf() {}
    public static class vf_2 {
        public vf_2() {}
        public java.lang.Object s(java.lang.String a0) { return null; }
    }
}
