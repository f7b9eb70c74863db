// Stand-in for com.bytedance.sdk.openadsdk.webcache.WebRequestInterceptor, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.webcache;

public class WebRequestInterceptor {
    public WebRequestInterceptor() {}
    public android.webkit.WebResourceResponse intercept(android.webkit.WebView a0, com.bytedance.sdk.openadsdk.webcache.WebRequestInfo a1, android.webkit.WebResourceResponse a2) { return null; }
    public void onOverrideUrlLoading(android.webkit.WebView a0, java.lang.String a1) {}
}
