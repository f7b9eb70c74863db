/*
 * Wraps a thread pool so that, while ThreadPoolConfig reports running, it times out idle core
 * threads and registers with ThreadPoolMonitor. When execute or submit hits OutOfMemoryError, the
 * task goes to an executor obtained from the monitor. Both constructors wrap the queue in
 * MonitoredQueue and the thread factory in PriorityThreadFactory with argument 2, and
 * setThreadFactory keeps that wrapping. shutdown, shutdownNow and finalize unregister it from the
 * monitor.
 */
package com.bytedance.sdk.component.task;

import app.StringDecoder.lib.text.decode.StringDecoder;

import com.bytedance.sdk.component.thread.ThreadPoolConfig;
import com.bytedance.sdk.component.thread.ThreadPoolMonitor;
import com.bytedance.sdk.component.b.pool.MonitoredQueue;
import com.bytedance.sdk.component.b.pool.PriorityThreadFactory;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class FallbackThreadPool extends java.util.concurrent.ThreadPoolExecutor {
    /**
     * Ignores outside calls, so the core timeout that configure turns on through super stays on.
     */
    @Override
    public void allowCoreThreadTimeOut(boolean value) {
    }

    public FallbackThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit,
                             BlockingQueue blockingQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, new MonitoredQueue(blockingQueue),
                new PriorityThreadFactory(threadFactory, 2));
        // configure must run after super so that getKeepAliveTime and allowsCoreThreadTimeOut read
        // the values just set.
        configure();
    }

    /**
     * Hands the monitor a description of the current queue; callers check the result for null and
     * rethrow the original error in that case.
     */
    private ExecutorService fallbackService() {
        ThreadPoolMonitor threadPoolMonitor =
                ThreadPoolMonitor.INSTANCE;
        String describeQueue =
                threadPoolMonitor.describeQueue(getQueue());
        return threadPoolMonitor.acquireExecutor(
                StringDecoder.decode(new byte[]{}, 22),
                describeQueue);
    }

    private void configure() {
        ThreadPoolConfig config =
                ThreadPoolConfig.INSTANCE;
        if (config.isRunning()) {
            // setKeepAliveTime comes first because ThreadPoolExecutor rejects enabling core
            // timeout while keep-alive is zero, and clampKeepAlive never returns less than 1.
            if (!allowsCoreThreadTimeOut()) {
                setKeepAliveTime(
                        clampKeepAlive(20L),
                        TimeUnit.SECONDS);
                try {
                    super.allowCoreThreadTimeOut(true);
                } catch (Throwable unused) {
                }
            }
            ThreadPoolMonitor.INSTANCE.register(this);
        }
    }

    @Override
    public void execute(Runnable runnable) {
        // The fallback applies only while running; otherwise errors propagate as in a plain
        // ThreadPoolExecutor.
        if (ThreadPoolConfig.INSTANCE.isRunning()) {
            try {
                super.execute(runnable);
            } catch (OutOfMemoryError outOfMemoryError) {
                ExecutorService fallbackService = fallbackService();
                if (fallbackService != null) {
                    fallbackService.execute(runnable);
                    return;
                }
                throw outOfMemoryError;
            }
        } else {
            super.execute(runnable);
        }
    }

    @Override
    public void finalize() {
        super.finalize();
        // Also shuts down and unregisters the pool when it is finalized.
        shutdown();
        ThreadPoolMonitor.INSTANCE.unregister(this);
    }

    @Override
    public void setThreadFactory(ThreadFactory threadFactory) {
        super.setThreadFactory(new PriorityThreadFactory(threadFactory, 2));
    }

    @Override
    public void shutdown() {
        super.shutdown();
        ThreadPoolMonitor.INSTANCE.unregister(this);
    }

    @Override
    public List shutdownNow() {
        // Unregisters before stopping, the reverse of shutdown's order, and returns the tasks that
        // never ran.
        ThreadPoolMonitor.INSTANCE.unregister(this);
        return super.shutdownNow();
    }

    /**
     * Each submit form uses the same running check and out-of-memory fallback as execute.
     */
    @Override
    public <T> Future<T> submit(Callable<T> callable) {
        if (ThreadPoolConfig.INSTANCE.isRunning()) {
            try {
                return super.submit(callable);
            } catch (OutOfMemoryError outOfMemoryError) {
                ExecutorService fallbackService = fallbackService();
                if (fallbackService != null) {
                    return fallbackService.submit(callable);
                }
                throw outOfMemoryError;
            }
        } else {
            return super.submit(callable);
        }
    }

    public FallbackThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit,
                             BlockingQueue blockingQueue,
                             ThreadFactory threadFactory,
                             RejectedExecutionHandler rejectedExecutionHandler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, new MonitoredQueue(blockingQueue),
                new PriorityThreadFactory(threadFactory, 2), rejectedExecutionHandler);
        configure();
    }

    /**
     * Keeps the shorter of the given seconds and the current keep-alive, but never below 1; e.g.
     * with 20, a 3 ms keep-alive reads as 0 and becomes 1, and a 60 s one becomes 20.
     */
    private long clampKeepAlive(long seconds) {
        long min = Math.min(seconds, getKeepAliveTime(TimeUnit.SECONDS));
        return min > 1 ? min : 1;
    }

    @Override
    public <T> Future<T> submit(Runnable runnable, T t) {
        if (ThreadPoolConfig.INSTANCE.isRunning()) {
            try {
                return super.submit(runnable, t);
            } catch (OutOfMemoryError outOfMemoryError) {
                ExecutorService fallbackService = fallbackService();
                if (fallbackService != null) {
                    return fallbackService.submit(runnable, t);
                }
                throw outOfMemoryError;
            }
        } else {
            return super.submit(runnable, t);
        }
    }

    @Override
    public Future submit(Runnable runnable) {
        if (ThreadPoolConfig.INSTANCE.isRunning()) {
            try {
                return super.submit(runnable);
            } catch (OutOfMemoryError outOfMemoryError) {
                ExecutorService fallbackService = fallbackService();
                if (fallbackService != null) {
                    return fallbackService.submit(runnable);
                }
                throw outOfMemoryError;
            }
        } else {
            return super.submit(runnable);
        }
    }
}
