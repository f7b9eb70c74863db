// Stand-in for com.ss.android.vf.vf.s.uv, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.vf.vf.s;

public interface uv {
    public default void s(com.ss.android.vf.vf.cy.qv a0) {}
    public default void vf(com.ss.android.vf.vf.cy.qv a0) {}
}
