/*
 * Accepts Request2 tasks, stamps them and hands them to a MessageDispatcher worker that is started
 * on demand. triggerDispatch wakes that worker with message 72. start and send both call
 * startWorker first, so a worker exists before anything is queued; when none can be created, send
 * drops the task. Work that would otherwise run on the Android main thread is moved to the
 * Decoder's executor, or to its backup executor when there is no primary. Each sent task also
 * bumps a counter in the static MetricsCollector that every instance shares, and at 200 the
 * gathered statistics are queued as one event and the collector is reset.
 */
package com.bytedance.sdk.component.dispatch;

import stringguard.runtime.codec.text.impl.StringDecoder;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.component.events.model.Decoder;
import com.bytedance.sdk.component.event.api.Request2;
import com.bytedance.sdk.component.events.model.RequestContext;
import com.bytedance.sdk.component.event.api.RequestSender;
import com.bytedance.sdk.component.request.RequestFacade;
import com.bytedance.sdk.component.metrics.MetricsCollector;
import com.bytedance.sdk.component.dispatch2.MessageDispatcher;
import com.bytedance.sdk.component.ei.stats.report.CacheStats;
import com.bytedance.sdk.component.ei.stats.report.TaskLog;
import com.bytedance.sdk.component.request.sign.PriorityTask;
import com.bytedance.sdk.component.utils.LogUtils;
import com.stringguard.pool.codec.PoolDecoder;

import java.util.Comparator;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

public class TaskDispatcher extends com.bytedance.sdk.component.report.api.RequestSender implements RequestSender {

    /**
     * Read by isRunning (1) and isPaused (2); any other value means neither. It is volatile, so a
     * write on one thread is seen by others without locking.
     */
    public volatile int state = 0;
    /**
     * Static, so counts from every TaskDispatcher land in one collector, and a flush by any
     * instance calls reset on the collector they all share.
     */
    public static final MetricsCollector stats = new MetricsCollector();
    /**
     * Assigned only inside the lock in startWorker, and only while still null. It is volatile so
     * the unlocked check there, and the reads in send and triggerDispatch, see the published
     * reference.
     */
    private volatile MessageDispatcher worker;
    private volatile Handler handler;
    public static final long startTime = System.currentTimeMillis();
    private RequestContext ctx;
    /**
     * Static; dispatchTask sets it to the current time when a counted task's callback subKey is 1.
     */
    public static long lastRunTime = 0;
    /**
     * Delegates to compareTasks, which decides how levels and callback keys order two tasks.
     */
    private final Comparator<Request2> comparator = new Comparator<Request2>() {

        @Override
        public int compare(Request2 lhs, Request2 rhs) {
            return compareTasks(lhs, rhs);
        }

    };

    public TaskDispatcher(RequestContext ctx) {
        this.ctx = ctx;
    }


    public MessageDispatcher getWorker() {
        return worker;
    }

    // 通知工作线程触发一次任务分发
    @Override
    public void triggerDispatch() {
        // Without a Decoder there is no executor to move work onto, so the call only logs a
        // warning.
        if (ctx == null || ctx.getDecoder() == null) {
            TaskLog.logWarning(PoolDecoder.decode(new byte[]{}, 221), ctx);
            return;
        }
        TaskLog.logWarning(StringDecoder.decode(new byte[]{}, 248), ctx);
        // post task to dispatch
        Decoder log = ctx.getDecoder();
        // The volatile worker is read once here, before any thread hop. If it is null at this
        // point nothing is sent, even if a worker is created later.
        MessageDispatcher w = worker;
        // On the main thread, message 72 is sent from an executor thread instead. The primary
        // executor is tried first, then the backup; if neither exists, only a warning is logged.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Executor executor = log.getExecutor();
            if (executor == null) {
                executor = log.getBackupExecutor();
            }
            if (executor == null) {
                TaskLog.logWarning(PoolDecoder.decode(new byte[]{}, 38), ctx);
                return;
            }
            executor.execute(new PriorityTask(PoolDecoder.decode(new byte[]{}, 82)) {

                @Override
                public void run() {
                    if (w != null) {
                        w.sendMessage(
                                72,
                                PoolDecoder.decode(new byte[]{}, 83));
                    }
                }
            });
            return;
        }
        // Off the main thread the message goes straight to the worker.
        if (w != null) {
            w.sendMessage(
                    72, PoolDecoder.decode(new byte[]{}, 250));
        }
    }

    public boolean isRunning() {
        return state == 1;
    }

    public boolean isPaused() {
        return state == 2;
    }

    public void setState(int newState) {
        state = newState;
    }

    /**
     * Nulls sort first, then tasks go by ascending level: levels 1 and 3 give -2, so the level-1
     * task comes first. Within a level, callback sort keys are compared, and a missing callback
     * counts as key 0. Any 0 key, or a key gap larger than Integer.MAX_VALUE, makes the two tasks
     * equal. Keys 10 and 7 return 3; equal keys fall back to the subKey difference under the same
     * zero rule.
     */
    private int compareTasks(Request2 lhs, Request2 rhs) {
        if (lhs == null) {
            if (rhs == null) {
                return 0;
            } else {
                return -1;
            }
        } else if (rhs == null) {
            return 1;
        }

        if (lhs.getLevel() == rhs.getLevel()) {
            long k1 = 0, f1 = 0, k2 = 0, f2 = 0;
            if (lhs.getCallback() != null) {
                k1 = lhs.getCallback().getSortKey();
                f1 = lhs.getCallback().getSubKey();
            }
            if (rhs.getCallback() != null) {
                k2 = rhs.getCallback().getSortKey();
                f2 = rhs.getCallback().getSubKey();
            }
            if (k1 == 0 || k2 == 0) {
                return 0;
            }
            long d = k1 - k2;
            if (Math.abs(d) > Integer.MAX_VALUE) {
                return 0;
            }
            if (d == 0) {
                return f1 == 0 || f2 == 0 ? 0 : (int) (f1 - f2);
            }
            return (int) d;
        } else {
            return lhs.getLevel() - rhs.getLevel();
        }
    }

    @Override
    public void start() {
        // Without a context there is no channel to start a worker for, so start does nothing.
        if (ctx == null) {
            return;
        }
        String channel = ctx.getChannel();
        startWorker(channel);
        triggerDispatch();
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * The unlocked test skips the lock once a worker exists, and the second test inside
     * synchronized stops two threads from each creating one. No worker is made while
     * RequestFacade.isReady(channel) is true. Returns true only for the call that created and
     * started the worker; anything thrown is logged and gives false.
     */
    public boolean startWorker(String channel) {
        try {
            if (worker == null && !RequestFacade.isReady(channel) && ctx != null) {
                synchronized (this) {
                    if (worker == null) {
                        worker = new MessageDispatcher(ctx, this);
                        worker.start();
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            TaskLog.logError(e.getMessage(), ctx);
        }
        return false;
    }

    @Override
    public void send(Request2 task) {
        // A null task or context is reported through logAlways, which prints even when logging is
        // off for the channel.
        if (task == null || ctx == null) {
            TaskLog.logAlways(StringDecoder
                    .decode(new byte[]{}, 253), ctx);
            return;
        }
        String channel = ctx.getChannel();
        // Only level-4 tasks are queued with sync set to true.
        boolean sync = task.getLevel() == 4;
        // Overwrites any earlier create time, before the task is counted or queued.
        task.setCreateTime(System.currentTimeMillis());
        startWorker(channel);
        Decoder log = ctx.getDecoder();
        MessageDispatcher w = worker;
        // If the worker still does not exist, for example because the channel was already ready,
        // the task is neither counted nor queued.
        if (w != null) {
            dispatchTask(log, task);
            w.enqueue(task, sync);
        }
    }

    /**
     * 计数达到200时把统计数据交给后台线程处理
     */
    private void dispatchTask(Decoder log, Request2 task) {
        try {
            // Counting is skipped entirely when the Decoder is missing or stats are turned off.
            if (log == null || !log.isStatsEnabled()) {
                return;
            }
            // A missing task or callback counts as subKey 0. k is passed on to the stats JSON when
            // a flush happens.
            long k = task == null || task.getCallback() == null ? 0 : task.getCallback().getSubKey();
            if (k == 1) {
                lastRunTime = System.currentTimeMillis();
            }
            AtomicLong key = stats.getCancelCount();
            CacheStats.increment(key, 1, ctx);
            // 收集到触发点再发送数据
            if (key.get() == 200) {
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    Executor executor = log.getExecutor();
                    if (executor == null) {
                        executor = log.getBackupExecutor();
                    }
                    if (executor == null) {
                        return;
                    }
                    executor.execute(new PriorityTask(PoolDecoder.decode(new byte[]{}, 224)) {

                        @Override
                        public void run() {
                            TaskDispatcher.this.execute(log, k);
                        }
                    });
                    return;
                } else {
                    execute(log, k);
                }
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Builds the stats event from the shared collector, queues it with sync set to true, then
     * resets the collector. With no Decoder or worker nothing is sent, and the counts are kept.
     */
    private void execute(Decoder log, long k) {
        MessageDispatcher w = worker;
        if (log != null && w != null) {
            w.enqueue(log.createStatsEvent(stats.toJson(k, ctx)), true);
            stats.reset();
        }
    }

    /**
     * 缓存与上报各阶段的计数项名称（CacheStats.record 按名称累计）
     */
    public static final class CacheSettings {
        public static String getErrorKey() { return "cache_error"; }
        public static String processFailed() { return "process_failed"; }
        public static String requestPrepared() { return "request_prepared"; }
        public static String retryPending() { return "retry_pending"; }
        public static String uploadStart() { return "upload_start"; }
        public static String uploadFailure() { return "upload_failure"; }
        public static String retryReset() { return "retry_reset"; }
        public static String getInvalidCode() { return "invalid_deleted"; }
        public static String getDeleteType() { return "records_deleted"; }
    }
}
