// Stand-in for com.bytedance.sdk.component.widget.web.BizWebView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.widget.web;

public class BizWebView {
    public BizWebView() {}
    public void clearView() {}
    public void loadUrl(java.lang.String a0) {}
}
