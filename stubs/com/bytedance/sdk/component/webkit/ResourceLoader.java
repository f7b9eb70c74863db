// Stand-in for com.bytedance.sdk.component.webkit.ResourceLoader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.webkit;

public class ResourceLoader {
    public ResourceLoader() {}
    public void addJavascriptInterface(com.bytedance.sdk.component.adexpress.webview.NamedJsBridge a0, java.lang.String a1) {}
    public void removeJavascriptInterface(java.lang.String a0) {}
}
