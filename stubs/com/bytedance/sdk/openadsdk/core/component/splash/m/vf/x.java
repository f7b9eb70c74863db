// Stand-in for com.bytedance.sdk.openadsdk.core.component.splash.m.vf.x, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.m.vf;

public class x {
    public x() {}
    public java.lang.Object cy() { return null; }
    public com.bytedance.sdk.openadsdk.core.config.yr s() { return null; }
}
