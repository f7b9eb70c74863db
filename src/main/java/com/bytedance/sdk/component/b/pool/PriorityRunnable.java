/*
 * Wraps a Runnable so a pool can order and monitor it: run() moves the thread to the priority a
 * NamedRunnable declares, runs the wrapped task, restores the old priority and calls back the
 * owning ManagedThreadPool. When ThreadPoolConfig is in debug mode it also samples pool activity
 * and timing, and passes tasks that waited or ran too long to a ReportService. markDispatched is
 * meant to be called before run so the measured wait starts at dispatch. setPriority keeps the
 * previous value, which decides the wait threshold.
 */
package com.bytedance.sdk.component.b.pool;

import guard.strings.guard.codec.codec.StringDecoder;

import com.bytedance.sdk.component.service.ReportService;
import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.thread.ThreadPoolConfig;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.ats.AutoService;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * 可监控并具有优先级执行能力的 Runnable
 */
public class PriorityRunnable implements Comparable, Runnable {

    /** 优先级为 2 的任务计数，随监控数据一起上报 */
    public static final AtomicInteger runningCount = new AtomicInteger(0);

    /** 调试标记，随监控数据一起上报 */
    public static boolean debugMode = false;

    /** 任务的创建时刻 */
    private final long createTime;

    /**
     * The wrapped task; its class decides whether comparePriority compares anything, and its
     * NamedRunnable priority and name are used in run.
     */
    final Runnable runnable;

    /** 任务是否计数 */
    private boolean countable = true;

    /** 任务是否启用 */
    private boolean enabled = true;

    /**
     * Set only through setPriority; the value 2 combined with countable false makes run decrement
     * runningCount.
     */
    private int priority = 0;
    /** 上一次设置的优先级 */
    private int lastPriority = 0;

    /** 执行完毕时的回调 */
    private ManagedThreadPool listener;

    /**
     * Milliseconds from construction to markDispatched; stays 0 until that call, so the wait in
     * run is then measured from creation.
     */
    private long dispatchDelay;

    public PriorityRunnable(Runnable runnable) {
        this.createTime = System.currentTimeMillis();
        this.runnable = runnable;
    }

    /**
     * 创建一个具有通知机制的可执行 Runnable
     * @param runnable 任务对象
     * @param listener 承载此任务的线程池
     */
    public PriorityRunnable(Runnable runnable, ManagedThreadPool listener) {
        this.createTime = System.currentTimeMillis();
        this.runnable = runnable;
        this.listener = listener;
    }

    /**
     * run passes false here; listener may be null when the single-argument constructor is used and
     * setListener is never called.
     */
    private void notifyFinished(boolean dropped) {
        if (listener != null) {
            listener.onTaskFinished(this, dropped);
        }
    }

    @Override
    public int compareTo(Object o) {
        // The cast throws ClassCastException when the argument is not a PriorityRunnable.
        return comparePriority((PriorityRunnable) o);
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public void run() {
        Thread thread = Thread.currentThread();
        // Saved so the pool thread can be put back to its own priority after the task.
        int oldPriority = thread.getPriority();
        int priority = oldPriority;
        long startTime = 0;
        long runningTime = 0;
        long delay = 0;
        int activePoolSize = 0;
        int queuePoolSize = 0;
        // 按任务声明的优先级运行
        if (runnable instanceof NamedRunnable) {
            priority = ((NamedRunnable) runnable).getPriority();
            // Math.min caps the declared value at Thread.MAX_PRIORITY, so 12 becomes 10; a value
            // below MIN_PRIORITY makes setPriority throw, and priority falls back to the old one
            // so the report shows the real level.
            priority = Math.min(priority, Thread.MAX_PRIORITY);
            try {
                thread.setPriority(priority);
            } catch (Throwable e) {
                LogUtils.error(StringDecoder.decode(new byte[]{}, 94), e);
                priority = oldPriority;
            }
        }
        // 调试模式下记录线程池状态与等待时长
        boolean debug = ThreadPoolConfig.INSTANCE.isDebugMode();
        if (debug) {
            activePoolSize = ThreadPoolConfig.INSTANCE.getPriorityExecutor().getActiveCount();
            queuePoolSize = ThreadPoolConfig.INSTANCE.getCachedExecutor().getActiveCount();
            startTime = System.currentTimeMillis();
            // 自调度起的等待时长
            delay = startTime - this.dispatchDelay - this.createTime;
        }
        runnable.run();
        runningTime = System.currentTimeMillis() - startTime;
        // 优先级为 2 且标记为不计数时，计数减一
        if (!countable && this.priority == 2) {
            runningCount.decrementAndGet();
        }
        // 执行完毕，重置线程优先级
        try {
            // Pool threads are reused, so without this reset the next task would inherit the
            // raised priority.
            thread.setPriority(oldPriority);
        } catch (Throwable e) {
            LogUtils.error(StringDecoder.decode(new byte[]{}, 59), e);
        }
        // The listener is told on every completed run, including when debug is off, before any
        // reporting work.
        notifyFinished(false);
        // 非调试模式，不记录监控
        if (!debug) {
            return;
        }
        // 等待或运行耗时过长时上报
        if (isSlow(delay) || runningTime > ThreadPoolConfig.INSTANCE.getIdleTimeout()) {
            ReportService reporter = AutoService.get(ReportService.class);
            // With no ReportService registered the slow task is only logged.
            if (reporter == null) {
                LogUtils.error(StringDecoder.decode(new byte[]{}, 70), StringDecoder.decode(new byte[]{}, 5));
                return;
            }
            String className;
            if (runnable instanceof NamedRunnable) {
                className = ((NamedRunnable) runnable).getName();
            } else {
                className = runnable.getClass().getName();
            }
            reportStats(delay, runningTime, className,
                    priority, activePoolSize, queuePoolSize, reporter);
        }
    }

    /**
     * 记录任务调度时刻
     */
    public void markDispatched() {
        this.dispatchDelay = System.currentTimeMillis() - createTime;
    }

    /**
     * 设置该任务的监听者
     * @param listener 此任务执行完毕的回调通知
     */
    public void setListener(ManagedThreadPool listener) {
        this.listener = listener;
    }

    /**
     * 设置任务是否启用
     *
     * @param enabled {@code false} 表示不启用
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 获取原始任务
     */
    public Runnable getRunnable() {
        return runnable;
    }

    private boolean isSlow(long delay) {
        // A previous priority of 1 uses the check interval as the wait limit; any other value uses
        // the task timeout.
        if (lastPriority == 1) {
            return delay > ThreadPoolConfig.INSTANCE.getCheckInterval();
        } else {
            return delay > ThreadPoolConfig.INSTANCE.getTaskTimeout();
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    private void reportStats(long delaying, long running, String name,
                             int currentThreadPriority,
                             int priorityPoolActiveSize,
                             int cachedPoolActiveSize,
                             ReportService reporter) {
        JSONObject extra = new JSONObject();
        try {
            // If any put throws, the remaining keys are skipped but the partial object is still
            // reported below.
            extra.put(com.shield.text.codec.StringDecoder.decode(new byte[]{}, 202), createTime);
            extra.put(com.shield.text.codec.StringDecoder.decode(new byte[]{}, 99), runnable instanceof PriorityRunnable);
            extra.put(StringDecoder.decode(new byte[]{}, 123), debugMode);
            extra.put(StringDecoder.decode(new byte[]{}, 127), delaying);
            extra.put(StringDecoder.decode(new byte[]{}, 68), currentThreadPriority);
            extra.put(StringDecoder.decode(new byte[]{}, 30), dispatchDelay);
            extra.put(com.shield.text.codec.StringDecoder.decode(new byte[]{}, 179), priority);
            extra.put(StringDecoder.decode(new byte[]{}, 136), lastPriority);
            extra.put(StringDecoder.decode(new byte[]{}, 232), running);
            extra.put(StringDecoder.decode(new byte[]{}, 73), name);
            extra.put(StringDecoder.decode(new byte[]{}, 216), Thread.currentThread().getName());

            extra.put(com.shield.text.codec.StringDecoder.decode(new byte[]{}, 255), priorityPoolActiveSize);
            extra.put(StringDecoder.decode(new byte[]{}, 72), cachedPoolActiveSize);

            extra.put(com.shield.text.codec.StringDecoder.decode(new byte[]{}, 235), ThreadPoolConfig.INSTANCE.isReleased());
            extra.put(com.shield.text.codec.StringDecoder.decode(new byte[]{}, 38), AdLogConfig.getStatus());
            extra.put(StringDecoder.decode(new byte[]{}, 26), runningCount.get());
            extra.put(com.shield.text.codec.StringDecoder.decode(new byte[]{}, 198), ThreadPoolConfig.INSTANCE.getCorePoolSize());
            extra.put(StringDecoder.decode(new byte[]{}, 192), ThreadPoolConfig.INSTANCE.getMaxPoolSize());
            extra.put(com.shield.text.codec.StringDecoder.decode(new byte[]{}, 152), ThreadPoolConfig.INSTANCE.isSampleEnabled());
        } catch (Exception ignored) {
            // 不应该发生
        }
        reporter.report(StringDecoder.decode(new byte[]{}, 8), extra);
    }

    public int comparePriority(PriorityRunnable another) {
        Class rClass = this.runnable.getClass();
        Class dstClass = another.runnable.getClass();
        // Tasks are only compared when one wrapped class is assignable from the other and both are
        // Comparable; otherwise 0 is returned, so in a priority queue unrelated tasks are treated
        // as equal and keep no defined order.
        if (rClass.isAssignableFrom(dstClass) || dstClass.isAssignableFrom(rClass)) {
            if (runnable instanceof Comparable && another.runnable instanceof Comparable) {
                return ((Comparable) runnable).compareTo(another.runnable);
            }
        }
        return 0;
    }

    /**
     * 设置任务是否计数
     * @param countable {@code false} 表示不计数
     */
    public void setCountable(boolean countable) {
        this.countable = countable;
    }

    /**
     * 设置任务优先级，并记录上一次的优先级
     * @param priority 新的优先级
     */
    public void setPriority(int priority) {
        // A task still at 0 takes the new value as its previous one: setPriority(1) gives last 1,
        // priority 1; then setPriority(2) gives last 1, priority 2.
        if (this.priority == 0) {
            this.lastPriority = priority;
        } else {
            this.lastPriority = this.priority;
        }
        this.priority = priority;
    }
}
