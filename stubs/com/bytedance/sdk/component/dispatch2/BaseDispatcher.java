// Stand-in for com.bytedance.sdk.component.dispatch2.BaseDispatcher, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.dispatch2;

public class BaseDispatcher {
    public BaseDispatcher() {}
    public BaseDispatcher(com.bytedance.sdk.component.events.model.RequestContext a0, java.lang.Object a1) {}
    public com.bytedance.sdk.component.events.model.RequestContext context;
    public com.bytedance.sdk.component.dispatch.TaskDispatcher taskDispatcher;
    public void enqueue(com.bytedance.sdk.component.event.api.Request2 a0, boolean a1) {}
    public java.lang.Object getCallback() { return null; }
    public java.lang.Object getWorkerLooper() { return null; }
    public boolean isEnabled() { return false; }
    public boolean isRunning() { return false; }
    public void onLooperReady() {}
    public java.lang.Object sendMessage(int a0, java.lang.String a1) { return null; }
    public void start() {}
    public void startDispatching() {}
}
