// Stand-in for com.bytedance.sdk.component.adexpress.webview.JsInterfaceBridge, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.webview;

public class JsInterfaceBridge {
    public JsInterfaceBridge() {}
    public JsInterfaceBridge(com.bytedance.sdk.component.adexpress.webview.JsMessageHandler a0) {}
    public boolean isAvailable() { return false; }
    public boolean isClosed() { return false; }
    public void setHandler(java.lang.Object a0) {}
}
