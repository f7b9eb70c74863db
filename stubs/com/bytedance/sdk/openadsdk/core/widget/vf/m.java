// Stand-in for com.bytedance.sdk.openadsdk.core.widget.vf.m, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.widget.vf;

public class m {
    public m() {}
    public m(com.bytedance.sdk.openadsdk.core.k_2 a0, com.bytedance.sdk.openadsdk.core.p.qv a1) {}
    public void onProgressChanged(android.webkit.WebView a0, int a1) {}
}
