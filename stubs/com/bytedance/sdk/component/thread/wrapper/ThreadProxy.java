// Stand-in for com.bytedance.sdk.component.thread.wrapper.ThreadProxy, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.thread.wrapper;

public class ThreadProxy {
    public ThreadProxy() {}
    public ThreadProxy(java.lang.Object a0) {}
    public void interrupt() {}
    public boolean isInterrupted() { return false; }
    public void start() {}
}
