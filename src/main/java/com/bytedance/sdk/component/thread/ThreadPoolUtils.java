/*
 * Reads thread counts through a ThreadGroup field obtained by reflection, and retires replaced
 * pools. scheduleShutdown shortens the old pool's keep-alive and submits a job to another
 * executor. That job runs the old pool's queued tasks on its own thread, waits until no task is
 * active, then shuts the old pool down. Errors along the way are swallowed.
 */
package com.bytedance.sdk.component.thread;

import runtime.support.text.util.impl.ByteArrayStringDecoder;

import java.lang.reflect.Field;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池工具类
 */
public final class ThreadPoolUtils {
    /**
     * 通过反射获取线程组，失败时返回 null
     */
    public static ThreadGroup getRootThreadGroup() {
        try {
            // Any reflection failure returns null, so callers must handle a missing group.
            Field declaredField = ThreadGroup.class.getDeclaredField(ByteArrayStringDecoder.decode(new byte[]{}, 213));
            declaredField.setAccessible(true);
            // Field.get ignores its argument for a static field.
            return (ThreadGroup) declaredField.get(ThreadGroup.class);
        } catch (Exception e) {
            logError(e);
            return null;
        }
    }

    private static void logError(Throwable th) {
        String.valueOf(th.getMessage());
    }

    /**
     * 获取当前进程的线程数
     */
    public static int getActiveThreadCount() {
        ThreadGroup rootThreadGroup = getRootThreadGroup();
        if (rootThreadGroup == null) {
            return 0;
        }
        int activeCount = rootThreadGroup.activeCount();
        try {
            // Sized at 1.5 times the estimate so threads started since activeCount still fit; if
            // enumerate throws, the estimate is returned instead.
            Thread[] threadArr = new Thread[(activeCount / 2) + activeCount];
            return rootThreadGroup.enumerate(threadArr);
        } catch (Throwable th) {
            return activeCount;
        }
    }

    /**
     * 缩减线程池的线程数量，在当前线程执行队列中剩余的任务，
     * 直到没有活动线程后关闭线程池
     */
    private static void drainAndShutdown(final ThreadPoolExecutor threadPoolExecutor) {
        try {
            // 设置超时后若没有新的任务提交就关闭线程
            threadPoolExecutor.setKeepAliveTime(1, TimeUnit.MILLISECONDS);
            // The order matters: core timeout needs a positive keep-alive, which the line above
            // sets.
            threadPoolExecutor.allowCoreThreadTimeOut(true);
        } catch (Exception e) {
            logError(e);
        }
        BlockingQueue queue = threadPoolExecutor.getQueue();//去掉队列里的任务
        while (true) {
            try {
                if (queue != null && queue.size() > 0) {
                    while (true) {
                        // poll with a zero wait never blocks; each task runs on the calling
                        // thread, not in the pool.
                        Runnable runnable = (Runnable) queue.poll(0, TimeUnit.MILLISECONDS);//第一个参数：等待的时长， 第二个参数：时长的单位
                        if (runnable == null) {
                            break;
                        }
                        runnable.run();
                    }
                }
                // The loop ends only when no worker is running a task. Each 1000 ms round drains
                // the queue again, so tasks that arrive meanwhile also run here. A task exception
                // or an interrupted sleep is swallowed and the loop goes on.
                if (threadPoolExecutor.getActiveCount() == 0) {
                    break;
                }
                Thread.sleep(1000); // 每1000ms检查线程池是否仍然处于活动状态？
            } catch (Exception e2) {
            }
        }
        // 不再接受新任务提交
        threadPoolExecutor.shutdown();
    }

    /**
     * 在 executorService 中排空并关闭旧的线程池
     */
    public static void scheduleShutdown(ExecutorService executorService, final ThreadPoolExecutor threadPoolExecutor) {
        if (threadPoolExecutor != null) {
            try {
                // Set before handing off so idle workers start timing out at once; the drain job
                // later lowers the keep-alive to 1 ms.
                threadPoolExecutor.allowCoreThreadTimeOut(true);
                threadPoolExecutor.setKeepAliveTime(2L, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                logError(e);
            }
            // The job occupies one thread of executorService until the old pool has no active
            // task; in ThreadPoolConfig's setters that is the replacement pool.
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    shutdownWhenIdle(threadPoolExecutor);
                }
            });
        }
    }

    public static void shutdownWhenIdle(ThreadPoolExecutor threadPoolExecutor) {
        drainAndShutdown(threadPoolExecutor);
    }
}
