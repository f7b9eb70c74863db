// Stand-in for com.bytedance.sdk.component.web.ResourceLoader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.web;

public class ResourceLoader {
    public ResourceLoader() {}
    public java.lang.Object addJavascriptInterface(java.lang.Object a0, java.lang.String a1) { return null; }
    public android.webkit.WebView getWebView() { return null; }
    public void removeJavascriptInterface(java.lang.String a0) {}
}
