// Stand-in for com.bytedance.sdk.component.thread.FutureTaskWrapper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.thread;

public class FutureTaskWrapper<T> {
    public FutureTaskWrapper() {}
    public FutureTaskWrapper(java.lang.Object a0, int a1, int a2) {}
    public T get(int a0, java.util.concurrent.TimeUnit a1) { return null; }
    public int getPriority() { return 0; }
    public void run() {}
}
