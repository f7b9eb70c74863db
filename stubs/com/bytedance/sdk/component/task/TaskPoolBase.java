// Stand-in for com.bytedance.sdk.component.task.TaskPoolBase, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.task;

public class TaskPoolBase {
    public TaskPoolBase() {}
    public TaskPoolBase(int a0, int a1, long a2, java.util.concurrent.TimeUnit a3, com.bytedance.sdk.component.b.pool.MonitoredQueue a4, java.lang.Object a5) {}
    public TaskPoolBase(int a0, int a1, long a2, java.util.concurrent.TimeUnit a3, com.bytedance.sdk.component.b.pool.MonitoredQueue a4, java.lang.Object a5, java.util.concurrent.RejectedExecutionHandler a6) {}
    public void allowCoreThreadTimeOut(boolean a0) {}
    public boolean allowsCoreThreadTimeOut() { return false; }
    public void execute(java.lang.Runnable a0) {}
    public java.lang.Object getKeepAliveTime(java.util.concurrent.TimeUnit a0) { return null; }
    public java.util.concurrent.BlockingQueue getQueue() { return null; }
    public java.lang.Object setKeepAliveTime(long a0, java.util.concurrent.TimeUnit a1) { return null; }
    public void setThreadFactory(java.util.concurrent.ThreadFactory a0) {}
    public void shutdown() {}
    public java.util.List shutdownNow() { return null; }
    public java.util.concurrent.Future submit(java.util.concurrent.Callable a0) { return null; }
    public java.util.concurrent.Future submit(java.lang.Runnable a0, java.lang.Object a1) { return null; }
}
