// Stand-in for com.bytedance.sdk.component.widget.web.BizWebView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): a FrameLayout holding a real android.webkit.WebView that it fills.
package com.bytedance.sdk.component.widget.web;

public class BizWebView extends android.widget.FrameLayout {
    public BizWebView(android.content.Context a0) { super(a0); webView = new android.webkit.WebView(a0); addView(webView, new android.widget.FrameLayout.LayoutParams(-1, -1)); }
    public void clearView() { webView.clearView(); }
    public void loadUrl(java.lang.String a0) { webView.loadUrl(a0); }
    protected final android.webkit.WebView webView;
}
