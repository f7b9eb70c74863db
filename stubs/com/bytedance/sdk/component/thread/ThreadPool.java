// Stand-in for com.bytedance.sdk.component.thread.ThreadPool, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.thread;

public interface ThreadPool {
    public default void allowCoreThreadTimeOut(boolean a0) {}
    public default boolean allowsCoreThreadTimeOut() { return false; }
    public default boolean awaitTermination(long a0, java.util.concurrent.TimeUnit a1) throws java.lang.InterruptedException { return false; }
    public default void execute(java.lang.Runnable a0) {}
    public default int getActiveCount() { return 0; }
    public default long getCompletedTaskCount() { return 0; }
    public default int getCorePoolSize() { return 0; }
    public default long getKeepAliveTime(java.util.concurrent.TimeUnit a0) { return 0; }
    public default int getLargestPoolSize() { return 0; }
    public default int getMaximumPoolSize() { return 0; }
    public default int getPoolSize() { return 0; }
    public default java.util.concurrent.BlockingQueue<java.lang.Runnable> getQueue() { return null; }
    public default java.util.concurrent.RejectedExecutionHandler getRejectedExecutionHandler() { return null; }
    public default long getTaskCount() { return 0; }
    public default java.util.concurrent.ThreadFactory getThreadFactory() { return null; }
    public default boolean isShutdown() { return false; }
    public default boolean isTerminated() { return false; }
    public default boolean isTerminating() { return false; }
    public default void onTaskFinished(java.lang.Object a0, boolean a1) {}
    public default int prestartAllCoreThreads() { return 0; }
    public default boolean prestartCoreThread() { return false; }
    public default void purge() {}
    public default boolean remove(java.lang.Runnable a0) { return false; }
    public default void setCorePoolSize(int a0) {}
    public default void setKeepAliveTime(long a0, java.util.concurrent.TimeUnit a1) {}
    public default void setMaximumPoolSize(int a0) {}
    public default void setRejectedExecutionHandler(java.util.concurrent.RejectedExecutionHandler a0) {}
    public default void setThreadFactory(java.util.concurrent.ThreadFactory a0) {}
    public default void shutdown() {}
    public default java.util.List<java.lang.Runnable> shutdownNow() { return null; }
    public default <T> java.util.concurrent.Future<T> submit(java.util.concurrent.Callable<T> a0) { return null; }
    public default <T> java.util.concurrent.Future<T> submit(java.lang.Runnable a0, T a1) { return null; }
    public default java.util.concurrent.Future<?> submit(java.lang.Runnable a0) { return null; }
}
