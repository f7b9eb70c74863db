// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.cy.vf, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.cy;

public class vf {
    public vf() {}
    public static java.lang.String vf(java.lang.String a0) { return null; }
}
