/*
 * Grows and shrinks this pool's core size around its queue backlog when AdLogConfig enables
 * resizing. execute raises the core size before a task is queued, and afterExecute restores the
 * size from ThreadPoolConfig once the queue is empty. A static check reports whether the shared
 * priority executor has spare room, and OverflowThreadPool uses it to decide whether to hand work
 * over. On OutOfMemoryError the pool tries to requeue the task and rethrows only if that fails.
 */
package com.bytedance.sdk.component.pool;

import app.StringDecoder.lib.text.decode.StringDecoder;

import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.thread.ThreadPoolConfig;
import com.bytedance.sdk.component.b.pool.PriorityRunnable;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AdaptiveThreadPool extends BasePoolExecutor {
    private ScheduledFuture<?> scheduledFuture;

    public AdaptiveThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit,
                              BlockingQueue blockingQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, blockingQueue, threadFactory);
    }

    /**
     * Restores the core size from ThreadPoolConfig only when the queue is empty, so a size raised
     * by increaseCorePoolSize stays while a backlog remains; it runs after each task.
     */
    private void adjustCorePoolSize() {
        BlockingQueue<Runnable> queue = getQueue();
        int coreThreads = ThreadPoolConfig.INSTANCE.getCorePoolSize();
        if (getCorePoolSize() != coreThreads && queue != null && queue.size() == 0) {
            setCorePoolSize(coreThreads);
        }
    }

    /**
     * True only when the priority executor's queue is empty and it is still running, fewer than
     * corePoolSize - 1 threads are active, and PriorityRunnable.runningCount is under half the
     * core size; e.g. with core 8 that allows at most 6 active threads and 3 counted tasks.
     */
    public static boolean hasIdleCapacity() {
        ThreadPoolExecutor priorityExecutor =
                ThreadPoolConfig.INSTANCE.getPriorityExecutor();
        if (priorityExecutor.getQueue().size() != 0
                || priorityExecutor.isShutdown()
                || priorityExecutor.isTerminated()) {
            return false;
        }
        int activeCount = priorityExecutor.getActiveCount();
        int corePoolSize = priorityExecutor.getCorePoolSize();
        return activeCount < corePoolSize - 1
                && PriorityRunnable.runningCount.get() < corePoolSize / 2;
    }

    /**
     * Raises the core size by at most 4, capped at AdLogConfig.maxPoolSize, and only once the
     * queue holds at least twice the current core size; e.g. core 4 with 8 queued and a cap of 10
     * becomes 8. Returns whether the size changed.
     */
    private boolean increaseCorePoolSize() {
        BlockingQueue<Runnable> queue = getQueue();
        int corePoolSize = getCorePoolSize();
        int target = Math.min(corePoolSize + 4, AdLogConfig.maxPoolSize);
        if (corePoolSize >= target
                || queue == null
                || queue.size() < corePoolSize * 2) {
            return false;
        }
        try {
            setCorePoolSize(target);
            return true;
        } catch (Exception e) {
            LogUtils.error(StringDecoder.decode(new byte[]{}, 243), e.getMessage());
            return false;
        }
    }

    @Override
    public void afterExecute(Runnable runnable, Throwable th) {
        super.afterExecute(runnable, th);
        if (AdLogConfig.isResizeEnabled()) {
            adjustCorePoolSize();
        }
    }

    @Override
    public void execute(Runnable runnable) {
        if (AdLogConfig.isResizeEnabled()) {
            // Resizing runs before the task is handed on, so a raised core size can give this task
            // a new thread instead of a queue slot.
            increaseCorePoolSize();
        }
        super.execute(runnable);
    }

    public void cancelScheduled() {
        ScheduledFuture<?> future = this.scheduledFuture;
        if (future != null) {
            future.cancel(true);
        }
    }

    @Override
    public void handleOutOfMemory(Runnable runnable, OutOfMemoryError outOfMemoryError) {
        super.handleOutOfMemory(runnable, outOfMemoryError);
        boolean handled = false;
        // The error is rethrown only when a task could not be put back into the queue.
        try {
            if (runnable != null) {
                // A requeued task stays pending and counts as handled; a null task means the error
                // came from setCorePoolSize, so AdLogConfig is disabled instead.
                handled = getQueue().offer(runnable);
            } else {
                handled = true;
                AdLogConfig.setEnabled(false);
            }
            allowCoreThreadTimeOut(false);
        } catch (Throwable ignored) {
        }
        if (!handled) {
            throw outOfMemoryError;
        }
    }

    @Override
    public boolean isOverloaded() {
        BlockingQueue<Runnable> queue = getQueue();
        // Overloaded once the backlog exceeds twice the core size, e.g. core 4 with 9 tasks
        // queued.
        return queue != null && queue.size() > getCorePoolSize() * 2;
    }

    @Override
    public int getPoolType() {
        // BasePoolExecutor.next sets this value as the priority of each task this pool runs
        // directly.
        return 2;
    }
}
