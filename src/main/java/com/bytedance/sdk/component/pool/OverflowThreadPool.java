/*
 * Runs tasks on a pool with no queue. Each task is first offered to the shared priority executor
 * when AdaptiveThreadPool.hasIdleCapacity reports room there, and it is also sent there when every
 * thread here is busy. After each task, a worker drains the priority executor's queue inline, so
 * spare threads here help clear that backlog; runningCount limits how many workers drain at once.
 * Tasks sent over are marked not countable or wrapped in WrappedRunnable, and this execute passes
 * WrappedRunnable tasks straight to the base routing.
 */
package com.bytedance.sdk.component.pool;

import app.StringDecoder.lib.text.decode.StringDecoder;

import com.bytedance.sdk.component.thread.ThreadPoolConfig;
import com.bytedance.sdk.component.b.pool.PriorityRunnable;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class OverflowThreadPool extends BasePoolExecutor {
    /**
     * Number of workers currently inside the draining loop of afterExecute.
     */
    private AtomicInteger runningCount = new AtomicInteger(0);

    public OverflowThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit,
                              ThreadFactory threadFactory) {
        // A SynchronousQueue holds nothing, so a task needs a free or new thread here, and
        // getQueue().size() is always 0 in BasePoolExecutor.next.
        super(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, new SynchronousQueue(), threadFactory);
    }

    @Override
    public void afterExecute(Runnable runnable, Throwable th) {
        super.afterExecute(runnable, th);
        BlockingQueue<Runnable> queue =
                ThreadPoolConfig.INSTANCE.getPriorityExecutor().getQueue();
        // There is nothing to drain when the priority executor's queue is empty.
        if (queue.size() == 0) {
            return;
        }
        int maximumPoolSize = getMaximumPoolSize();
        // Caps concurrent drainers at the larger of the core size and a quarter of the maximum;
        // e.g. core 2 and max 20 allow 5.
        if (this.runningCount.get() >= Math.max(getCorePoolSize(), maximumPoolSize / 4)) {
            return;
        }
        try {
            this.runningCount.getAndIncrement();
            int activeCount = getActiveCount();
            // Drains only while fewer than half the maximum threads are active, e.g. under 10 of
            // 20, and stops on shutdown or when the queue runs empty.
            while (activeCount < maximumPoolSize / 2
                    && !isShutdown()
                    && !isTerminated()
                    && !isTerminating()) {
                Runnable poll = queue.poll();
                if (poll == null) {
                    return;
                }
                if (poll instanceof PriorityRunnable) {
                    PriorityRunnable priorityRunnable = (PriorityRunnable) poll;
                    // Retags the taken task with this pool's type before it runs on this worker.
                    priorityRunnable.setPriority(getPoolType());
                    priorityRunnable.markDispatched();
                }
                // The task runs inline on the current worker thread, not through the executor, so
                // afterExecute is not called for it.
                poll.run();
                activeCount = getActiveCount();
            }
        } finally {
            // Keeps runningCount balanced even when a task throws or the loop returns early.
            this.runningCount.getAndDecrement();
        }
    }

    @Override
    public void execute(Runnable runnable) {
        // WrappedRunnable tasks skip the idle-capacity check and go straight to
        // BasePoolExecutor.execute.
        if (runnable instanceof WrappedRunnable) {
            super.execute(runnable);
        } else if (!dispatch(runnable)) {
            // With all maximum threads active, the task goes to the priority executor, marked not
            // countable or wrapped.
            if (isOverloaded()) {
                if (runnable instanceof PriorityRunnable) {
                    ((PriorityRunnable) runnable).setCountable(false);
                } else {
                    runnable = new WrappedRunnable(runnable);
                }
                ThreadPoolConfig.INSTANCE.getPriorityExecutor().execute(runnable);
                return;
            }
            super.execute(runnable);
        }
    }

    @Override
    public void handleOutOfMemory(Runnable runnable, OutOfMemoryError outOfMemoryError) {
        super.handleOutOfMemory(runnable, outOfMemoryError);
        // A null task means the error came from setCorePoolSize. Otherwise the failed task is
        // forwarded to the priority executor, and unlike AdaptiveThreadPool the error is never
        // rethrown.
        if (runnable != null) {
            if (runnable instanceof PriorityRunnable) {
                ((PriorityRunnable) runnable).setCountable(false);
            } else {
                runnable = new WrappedRunnable(runnable);
            }
            ThreadPoolConfig.INSTANCE.getPriorityExecutor().execute(runnable);
        }
        try {
            allowCoreThreadTimeOut(false);
        } catch (Exception e) {
            LogUtils.logThrowable(StringDecoder.decode(new byte[]{}, 124), e);
        }
    }

    @Override
    public boolean isOverloaded() {
        return getActiveCount() >= getMaximumPoolSize();
    }

    private boolean dispatch(Runnable runnable) {
        // Returns true once the task has been handed to the priority executor; a PriorityRunnable
        // that is not enabled stays in this pool.
        if (AdaptiveThreadPool.hasIdleCapacity()) {
            PriorityRunnable priorityRunnable;
            if (runnable instanceof PriorityRunnable) {
                priorityRunnable = (PriorityRunnable) runnable;
                if (!priorityRunnable.isEnabled()) {
                    return false;
                }
            } else {
                priorityRunnable = new WrappedRunnable(runnable);
            }
            // Counts the handoff in PriorityRunnable.runningCount, which hasIdleCapacity compares
            // with half the core size.
            PriorityRunnable.runningCount.incrementAndGet();
            priorityRunnable.setCountable(false);
            ThreadPoolConfig.INSTANCE.getPriorityExecutor().execute(priorityRunnable);
            return true;
        }
        return false;
    }

    @Override
    public int getPoolType() {
        // Type 1 becomes the priority of tasks this pool runs.
        return 1;
    }
}
