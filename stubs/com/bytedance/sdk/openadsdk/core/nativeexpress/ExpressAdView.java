// Stand-in for com.bytedance.sdk.openadsdk.core.nativeexpress.ExpressAdView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.nativeexpress;

public class ExpressAdView {
    public ExpressAdView() {}
    public void setMute(int a0) {}
}
