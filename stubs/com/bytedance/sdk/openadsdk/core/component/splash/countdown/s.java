// Stand-in for com.bytedance.sdk.openadsdk.core.component.splash.countdown.s, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.countdown;

public class s {
    public s() {}
    public void s() {}
    public void vf() {}
    public void vf(boolean a0) {}
}
