/*
 * Routes every task through a PriorityRunnable before running it. execute calls dispatch, which
 * wraps the task and runs it on this pool with the pool's type as its priority. Once
 * ThreadPoolConfig reports released and no idle core thread is free, the task goes to the shared
 * scheduled executor with priority 3 instead. OutOfMemoryError from dispatch or from
 * setCorePoolSize is passed to handleOutOfMemory, which subclasses extend along with getPoolType
 * and isOverloaded.
 */
package com.bytedance.sdk.component.pool;

import app.StringDecoder.lib.text.decode.StringDecoder;

import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.thread.ThreadPoolConfig;
import com.bytedance.sdk.component.thread.task.TaskPoolBase;
import com.bytedance.sdk.component.b.pool.PriorityRunnable;
import com.bytedance.sdk.component.utils.LogUtils;
import com.strings.codec.util.TextDecoder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class BasePoolExecutor extends ThreadPoolExecutor {
    /**
     * Uses TaskPoolBase.defaultHandler for rejected tasks.
     */
    public BasePoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit,
                            BlockingQueue blockingQueue, ThreadFactory threadFactory) {
        this(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, blockingQueue, threadFactory,
                TaskPoolBase.defaultHandler);
    }

    private void dispatch(Runnable runnable) {
        try {
            next(runnable, ensurePriority(runnable));
        } catch (OutOfMemoryError outOfMemoryError) {
            // When dumping is enabled in ThreadPoolConfig, AdLogConfig is disabled before the
            // error reaches handleOutOfMemory.
            if (ThreadPoolConfig.INSTANCE.isDumpEnabled()) {
                AdLogConfig.setEnabled(false);
            }
            handleOutOfMemory(runnable, outOfMemoryError);
        }
    }

    @Override
    public void execute(Runnable runnable) {
        dispatch(runnable);
    }

    @Override
    public void setCorePoolSize(int corePoolSize) {
        try {
            super.setCorePoolSize(corePoolSize);
        } catch (Exception e) {
            LogUtils.error(TextDecoder.decode(new byte[]{}, 82), e.getMessage());
        } catch (OutOfMemoryError outOfMemoryError) {
            // A null task tells handleOutOfMemory that the error came from resizing, not from
            // dispatching a task.
            handleOutOfMemory(null, outOfMemoryError);
        }
    }

    public BasePoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit,
                            BlockingQueue<Runnable> blockingQueue, ThreadFactory threadFactory,
                            RejectedExecutionHandler rejectedExecutionHandler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, blockingQueue, threadFactory,
                rejectedExecutionHandler);
    }

    /**
     * A task that is already a PriorityRunnable is reused with its existing settings; any other
     * task is wrapped.
     */
    private PriorityRunnable ensurePriority(Runnable runnable) {
        if (runnable instanceof PriorityRunnable) {
            return (PriorityRunnable) runnable;
        }
        return new PriorityRunnable(runnable);
    }

    private void next(Runnable runnable, PriorityRunnable priorityRunnable) {
        priorityRunnable.markDispatched();
        ThreadPoolConfig config = ThreadPoolConfig.INSTANCE;
        // Once released, a task that finds no idle core thread goes to the scheduled executor.
        if (!config.isReleased()
                || (getCorePoolSize() > getActiveCount() && getQueue().size() <= 0)) {
            // Direct path, taken when the config is not released, or when a core thread is free
            // and nothing is queued, e.g. core 4, 3 active, empty queue.
            priorityRunnable.setPriority(getPoolType());
            super.execute(priorityRunnable);
            return;
        }
        LogUtils.debug(StringDecoder.decode(new byte[]{}, 22),
                TextDecoder.decode(new byte[]{}, 68).concat(String.valueOf(runnable)));
        // Priority 3 marks tasks diverted to the scheduled executor, apart from pool types 0 to 2.
        priorityRunnable.setPriority(3);
        config.getScheduledExecutor().submit(priorityRunnable);
    }

    public void handleOutOfMemory(Runnable runnable, OutOfMemoryError outOfMemoryError) {
        // The base handling only sets the static PriorityRunnable.debugMode and does not rethrow,
        // so the error ends here unless a subclass rethrows it.
        PriorityRunnable.debugMode = true;
    }

    public int getPoolType() {
        return 0;
    }

    public boolean isOverloaded() {
        return false;
    }
}
