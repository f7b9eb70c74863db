// Stand-in for com.bytedance.sdk.openadsdk.core.component.splash.m.vf.ei, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.m.vf;

public class ei {
    public ei() {}
    public java.lang.Object cy() { return null; }
    public com.bytedance.sdk.openadsdk.core.if_.vf.s qv() { return null; }
}
