/*
 * Holds process-wide executor settings in a singleton and lazily builds three executors from them:
 * a cached pool, a pool backed by a priority queue, and a one-thread scheduler. getExecutor picks
 * between the first two on every call by the preferCached flag. The lazy getters use
 * double-checked locking on the instance over volatile fields, so the first caller builds each
 * pool with the sizes and keep-alive values current at that moment. Later setters for core size,
 * max size and keep-alive push changes into the pools, creating them if needed. Replacing a pool
 * hands the old one to a delayed or draining shutdown rather than stopping it at once.
 */
package com.bytedance.sdk.component.thread;

import runtime.support.text.util.impl.ByteArrayStringDecoder;

import com.codec.strings.impl.StringDecoder;
import com.bytedance.sdk.component.b.pool.ExecutionStrategy;
import com.bytedance.sdk.component.b.pool.MonitorStats;
import com.bytedance.sdk.component.pool.AdaptiveThreadPool;
import com.bytedance.sdk.component.pool.OverflowThreadPool;
import com.bytedance.sdk.component.thread.task.RejectedHandler;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolConfig {

    public static final int CPU_COUNT = AdLogConfig.processorCount;
    /**
     * Created eagerly at class load; the private constructor makes this the only instance.
     */
    public static final ThreadPoolConfig INSTANCE = new ThreadPoolConfig();
    public volatile boolean running = true;
    private int corePoolSize; // 核心线程数
    private int maxPoolSize;
    private MonitorStats monitor;
    private volatile ScheduledExecutorService scheduledExecutor;
    private volatile ThreadPoolExecutor cachedExecutor;
    /**
     * 是否优先使用 cachedExecutor
     */
    private volatile boolean preferCached;
    private volatile ThreadPoolExecutor priorityExecutor;
    private boolean initialized;
    private int flags;
    /**
     * Keep-alive of the cached pool; the priority pool uses priorityKeepAliveMs, which has no
     * setter here.
     */
    private long keepAliveMs = 5000; // 线程保活ms
    private long priorityKeepAliveMs = 20000;
    private volatile boolean monitorEnabled = true;
    private boolean strict = true;
    private volatile boolean released;
    private ExecutionStrategy strategy;
    private long threadCheckMs = 100;
    private long checkInterval = 50;
    private long taskTimeout = 1000;
    private long idleTimeout = 3000;
    private boolean debugMode = false;
    private volatile boolean enabled;
    private volatile boolean reportEnabled = true;
    private boolean dumpEnabled = true;
    private boolean statsEnabled = true;
    private volatile boolean sampleEnabled = true;
    /**
     * 是否允许 cachedExecutor 的核心线程超时
     */
    private volatile boolean coreTimeoutEnabled = true;

    private ThreadPoolConfig() {
        // Core size is the CPU count capped at 4: 8 cores give 4, 2 cores give 2. The maximum
        // stays 50 until setMaxPoolSize.
        corePoolSize = Math.min(CPU_COUNT, 4);
        maxPoolSize = 50;
    }

    /**
     * Static accessor used from the scheduler's anonymous thread factory, which names threads by
     * the initialized flag read at each thread's creation.
     */
    public static boolean isInitializedFor(ThreadPoolConfig poolConfig) {
        return poolConfig.initialized;
    }

    public ThreadPoolExecutor getCachedExecutor() {
        if (cachedExecutor == null) {
            synchronized (this) {
                if (cachedExecutor == null) {
                    // The anonymous subclass overrides createThread to build a plain Thread
                    // instead of a ProxyThread, keeping the factory's naming and its priority of
                    // 10.
                    cachedExecutor = new OverflowThreadPool(corePoolSize, maxPoolSize, keepAliveMs, TimeUnit.MILLISECONDS, new NamedThreadFactory(10, StringDecoder.decode(new byte[]{}, 128)) {
                        @Override
                        public Thread createThread(ThreadGroup threadGroup, Runnable runnable, String str) {
                            return new Thread(threadGroup, runnable, str);
                        }
                    });
                    // Applied only when the pool is built; setCoreTimeoutEnabled handles later
                    // changes. allowCoreThreadTimeOut(true) throws IllegalArgumentException when
                    // the keep-alive is not positive (for example keepAliveMs set to 0), so the
                    // error is caught and the pool is still returned.
                    if (coreTimeoutEnabled) {
                        try {
                            cachedExecutor.allowCoreThreadTimeOut(true);
                        } catch (Throwable unused) {
                        }
                    }
                }
            }
        }
        return cachedExecutor;
    }

    public boolean isRunning() {
        return this.running;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public int getCorePoolSize() {
        return this.corePoolSize;
    }

    public void setCorePoolSize(int corePoolSize) {
        this.corePoolSize = corePoolSize;
    }

    public int getMaxPoolSize() {
        return this.maxPoolSize;
    }

    public boolean isReleased() {
        return this.released;
    }

    public long getCheckInterval() {
        return this.checkInterval;
    }

    public ExecutionStrategy getStrategy() {
        return this.strategy;
    }

    public ScheduledExecutorService getScheduledExecutor() {
        if (this.scheduledExecutor == null) {
            synchronized (this) {
                if (this.scheduledExecutor == null) {
                    // One core thread; rejected submissions go to RejectedHandler.INSTANCE.
                    this.scheduledExecutor = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
                        @Override
                        public Thread newThread(Runnable runnable) {
                            return new Thread(runnable, isInitializedFor(ThreadPoolConfig.this) ? ByteArrayStringDecoder.decode(new byte[]{}, 183) : StringDecoder.decode(new byte[]{}, 30));
                        }
                    }, RejectedHandler.INSTANCE);
                }
            }
        }
        return this.scheduledExecutor;
    }

    public ThreadPoolExecutor getExecutor() {
        // Both pools can exist at once; flipping preferCached only redirects later calls.
        return this.preferCached ? getCachedExecutor() : getPriorityExecutor();
    }

    /**
     * 是否启用采样
     */
    public boolean isSampleEnabled() {
        // Requires both this flag and global logging; setReleased turns logging off, so after
        // release this reports false.
        return this.sampleEnabled && AdLogConfig.isLogEnabled();
    }


    public long getThreadCheckMs() {
        return this.threadCheckMs;
    }

    public boolean hasFlag(int i) {
        // True only when every bit of i is set: with flags 0b0110, hasFlag(0b0100) is true and
        // hasFlag(0b0101) is false; hasFlag(0) is always true.
        return (this.flags & i) == i;
    }

    public boolean isDebugMode() {
        return this.debugMode;
    }

    public long getIdleTimeout() {
        return this.idleTimeout;
    }

    public MonitorStats getMonitor() {
        if (this.monitor == null) {
            this.monitor = new MonitorStats();
        }
        return this.monitor;
    }

    public ThreadPoolExecutor getPriorityExecutor() {
        if (this.priorityExecutor == null) {
            synchronized (this) {
                if (this.priorityExecutor == null) {
                    // Uses the longer priorityKeepAliveMs (20000 ms against 5000 ms for the cached
                    // pool) and priority 10 threads built as plain Thread objects.
                    this.priorityExecutor = new AdaptiveThreadPool(this.corePoolSize, this.maxPoolSize, this.priorityKeepAliveMs, TimeUnit.MILLISECONDS, new PriorityBlockingQueue(), new NamedThreadFactory(10, StringDecoder.decode(new byte[]{}, 150)) {
                        @Override
                        public Thread createThread(ThreadGroup threadGroup, Runnable runnable, String str) {
                            return new Thread(threadGroup, runnable, str);
                        }
                    });
                }
            }
        }
        return this.priorityExecutor;
    }

    public boolean isInitialized() {
        return this.initialized;
    }

    public long getTaskTimeout() {
        return this.taskTimeout;
    }

    /**
     * 是否优先使用 cachedExecutor
     */
    public void setPreferCached(boolean z) {
        this.preferCached = z;
    }

    /**
     * 设置 cachedExecutor 的核心线程是否允许超时，已释放时不生效
     */
    public void setCoreTimeoutEnabled(boolean z) {
        // Once released, calls are ignored, so core timeout cannot be re-enabled after release.
        if (this.released) {
            return;
        }
        // If the cached pool is not built yet, only the stored flag changes, and getCachedExecutor
        // applies it at creation.
        if (this.cachedExecutor != null) {
            this.cachedExecutor.allowCoreThreadTimeOut(z);
        }
        this.coreTimeoutEnabled = z;
    }

    public void setRunning(boolean z) {
        this.running = z;
    }

    public void setInitialized(boolean z) {
        this.initialized = z;
    }

    public boolean isDumpEnabled() {
        return this.dumpEnabled;
    }

    public void setFlags(int i) {
        this.flags = i;
    }

    public void setMonitorEnabled(boolean z) {
        this.monitorEnabled = z;
    }

    /**
     * Unlike setCorePoolSize, this also resizes both pools, creating either one first if it does
     * not exist yet.
     */
    public void setCorePoolSize2(int i) {
        this.corePoolSize = i;
        getPriorityExecutor().setCorePoolSize(i);
        getCachedExecutor().setCorePoolSize(i);
    }

    public void setMaxPoolSize(int i) {
        // The field is written first so that a pool created by the getters below already uses the
        // new maximum.
        this.maxPoolSize = i;
        getPriorityExecutor().setMaximumPoolSize(i);
        getCachedExecutor().setMaximumPoolSize(i);
    }

    public void setDumpEnabled(boolean z) {
        this.dumpEnabled = z;
    }

    public boolean isStrict() {
        return this.strict;
    }

    /**
     * A null argument is ignored, and passing the current pool does nothing. Otherwise the old
     * pool's scheduled work is cancelled when it is an AdaptiveThreadPool, and the old pool is
     * drained through ThreadPoolUtils on a thread of the new pool, so its queued tasks still run.
     */
    public void setPriorityExecutor(ThreadPoolExecutor threadPoolExecutor) {
        if (threadPoolExecutor == null) {
            return;
        }
        ThreadPoolExecutor threadPoolExecutor2 = this.priorityExecutor;
        this.priorityExecutor = threadPoolExecutor;
        if (threadPoolExecutor2 != null && threadPoolExecutor2 != threadPoolExecutor) {
            if (threadPoolExecutor2 instanceof AdaptiveThreadPool) {
                ((AdaptiveThreadPool) threadPoolExecutor2).cancelScheduled();
            }
            ThreadPoolUtils.scheduleShutdown(threadPoolExecutor, threadPoolExecutor2);
        }
    }

    /**
     * 设置释放状态，释放时不再允许 cachedExecutor 的核心线程超时
     */
    public void setReleased(boolean z) {
        // setCoreTimeoutEnabled(false) must run before released becomes true, or its early return
        // would skip it.
        if (z) {
            setCoreTimeoutEnabled(false);
            AdLogConfig.setLogEnabled(false);
        }
        this.released = z;
    }

    public void setStrict(boolean z) {
        this.strict = z;
    }

    public void setStrategy(ExecutionStrategy executionStrategy) {
        this.strategy = executionStrategy;
    }

    public void setTaskTimeout(long j) {
        this.taskTimeout = j;
    }

    public void setIdleTimeout(long j) {
        this.idleTimeout = j;
    }

    /**
     * Same replacement rules as setPriorityExecutor, without the cancel step.
     */
    public void setCachedExecutor(ThreadPoolExecutor threadPoolExecutor) {
        if (threadPoolExecutor == null) {
            return;
        }
        ThreadPoolExecutor threadPoolExecutor2 = this.cachedExecutor;
        this.cachedExecutor = threadPoolExecutor;
        if (threadPoolExecutor2 != null && threadPoolExecutor2 != threadPoolExecutor) {
            ThreadPoolUtils.scheduleShutdown(threadPoolExecutor, threadPoolExecutor2);
        }
    }

    public void setDebugMode(boolean z) {
        this.debugMode = z;
    }

    public void setCheckInterval(long j) {
        this.checkInterval = j;
    }

    /**
     * 设置定时执行任务的线程池，旧的线程池在5秒后关闭
     */
    public void setScheduledExecutor(final ScheduledExecutorService scheduledExecutorService) {
        if (scheduledExecutorService == null) {
            return;
        }
        final ScheduledExecutorService scheduledExecutorService2 = this.scheduledExecutor;
        this.scheduledExecutor = scheduledExecutorService;
        if (scheduledExecutorService2 != null && scheduledExecutorService2 != scheduledExecutorService) {
            // The old scheduler's shutdown is queued on the new scheduler with a 5000 ms delay,
            // giving tasks already in the old one time to start. shutdown only stops new
            // submissions and does not interrupt running tasks.
            this.scheduledExecutor.schedule(new Runnable() {
                @Override
                public void run() {
                    try {
                        scheduledExecutorService2.shutdown();
                    } catch (Exception e) {
                        // The error is logged and not rethrown, so the new scheduler's thread
                        // keeps running.
                        LogUtils.logError(ByteArrayStringDecoder.decode(new byte[]{}, 199), e);
                    }
                }
            }, 5000L, TimeUnit.MILLISECONDS);
        }
    }

    public void setKeepAliveMs(long j) {
        this.keepAliveMs = j;
        // The field is set first, then pushed to the cached pool (building it if absent).
        // ThreadPoolExecutor rejects a negative value, and also zero while core timeout is
        // allowed, with IllegalArgumentException.
        getCachedExecutor().setKeepAliveTime(j, TimeUnit.MILLISECONDS);
    }
}
