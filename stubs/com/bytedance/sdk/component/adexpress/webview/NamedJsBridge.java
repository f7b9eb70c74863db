// Stand-in for com.bytedance.sdk.component.adexpress.webview.NamedJsBridge, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.webview;

public class NamedJsBridge {
    public NamedJsBridge() {}
    public NamedJsBridge(com.bytedance.sdk.component.jsbridge.WebViewJsBridge a0) {}
    public void setBridge(java.lang.Object a0) {}
}
