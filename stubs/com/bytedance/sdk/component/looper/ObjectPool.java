// Stand-in for com.bytedance.sdk.component.looper.ObjectPool, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.looper;

public class ObjectPool<T> {
    public ObjectPool() {}
    public static com.bytedance.sdk.component.looper.ObjectPool<com.bytedance.sdk.component.looper.HandlerWorker> create(int a0) { return null; }
    public com.bytedance.sdk.component.looper.HandlerWorker acquire() { return null; }
    public boolean release(com.bytedance.sdk.component.looper.HandlerWorker a0) { return false; }
}
