// Stand-in for com.bytedance.sdk.openadsdk.core.live.EcMallWebView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.live;

public class EcMallWebView extends com.bytedance.sdk.component.widget.SSWebView {
    public EcMallWebView() {}
    public EcMallWebView(boolean a0, com.bytedance.sdk.openadsdk.core.config.AdInfo a1, int a2) {}
}
