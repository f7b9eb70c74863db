// Stand-in for com.ss.android.vf.vf.s.g, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.vf.vf.s;

public interface g {
    public default android.app.Dialog s(com.ss.android.vf.vf.cy.m a0) { return null; }
    public default void vf(int a0, android.content.Context a1, com.ss.android.vf.vf.m.m a2, java.lang.String a3, android.graphics.drawable.Drawable a4, int a5) {}
}
