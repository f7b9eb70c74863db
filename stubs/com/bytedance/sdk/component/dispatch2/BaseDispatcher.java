// Stand-in for com.bytedance.sdk.component.dispatch2.BaseDispatcher, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.dispatch2;

public class BaseDispatcher {
    public BaseDispatcher() {}
    public BaseDispatcher(com.bytedance.sdk.component.events.model.RequestContext a0, java.lang.Object a1) {}
    public com.bytedance.sdk.component.event.api.RequestContext context;
    public com.bytedance.sdk.component.adexpress.webview.JsInterfaceBridge taskDispatcher;
    public java.lang.Object getWorkerLooper() { return null; }
    public void onLooperReady() {}
    public void startDispatching() {}
}
