// Stand-in for com.bytedance.sdk.component.b.pool.MonitoredQueue, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.b.pool;

public class MonitoredQueue extends java.util.concurrent.LinkedBlockingQueue<java.lang.Runnable> {
    public MonitoredQueue() {}
    public MonitoredQueue(java.util.concurrent.BlockingQueue a0) {}
    public java.lang.Object getDelegate() { return null; }
    public java.lang.String getQueueName() { return null; }
}
