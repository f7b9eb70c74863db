// Stand-in for com.bytedance.sdk.openadsdk.core.component.splash.countdown.qv, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.countdown;

public class qv {
    public qv() {}
    public android.view.View getView() { return null; }
    public java.lang.Object setCountdownListener(java.lang.Object a0) { return null; }
    public void vf() {}
    public void vf(boolean a0) {}
}
