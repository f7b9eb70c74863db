// Stand-in for com.bytedance.sdk.openadsdk.core.widget.vf.qv, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.widget.vf;

public class qv {
    public qv() {}
    public qv(com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity a0, com.bytedance.sdk.openadsdk.core.k_2 a1, java.lang.String a2, com.bytedance.sdk.openadsdk.core.p.qv a3) {}
    public void m() {}
    public void onPageFinished(android.webkit.WebView a0, java.lang.String a1) {}
    public void onPageStarted(android.webkit.WebView a0, java.lang.String a1, android.graphics.Bitmap a2) {}
    public void onReceivedError(android.webkit.WebView a0, android.webkit.WebResourceRequest a1, android.webkit.WebResourceError a2) {}
    public void onReceivedError(android.webkit.WebView a0, int a1, java.lang.String a2, java.lang.String a3) {}
    public void onReceivedHttpError(android.webkit.WebView a0, android.webkit.WebResourceRequest a1, android.webkit.WebResourceResponse a2) {}
    public void s(boolean a0) {}
    public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView a0, android.webkit.WebResourceRequest a1) { return null; }
}
