/*
 * Process-wide holder for two execution paths: one background HandlerThread whose Handler runs
 * posted tasks one at a time in order, and a lazily created ThreadPoolExecutor for parallel work.
 * setThreadPool can swap in a caller's pool; a task running on the new pool then drains the old
 * pool and shuts it down. Exceptions from posting go to ErrorReporter and do not reach the caller.
 */
package com.bytedance.sdk.openadsdk.thread;

import android.os.Handler;
import android.os.HandlerThread;

import com.guard.string.decode.StringDecoder;
import com.bytedance.sdk.openadsdk.api.ErrorReporter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools {

    private static volatile ThreadPools instance;
    private final Handler handler;
    private volatile ThreadPoolExecutor threadPool = null;


    private ThreadPools() {
        //初始化处理线程
        HandlerThread handlerThread = new HandlerThread(StringDecoder.decode(new byte[]{}, 136));
        // The thread must be started before getLooper, which returns null for a thread that has
        // not started, leaving no looper to bind the handler to.
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public static ThreadPools getInstance() {
        if (instance == null) {
            synchronized (ThreadPools.class) {
                if (instance == null) {
                    instance = new ThreadPools();
                }
            }
        }
        return instance;
    }


    public ExecutorService getExecutor() {
        // Three core threads, no practical upper bound and a SynchronousQueue that stores nothing,
        // so each task goes to an idle thread or a newly created one and is not rejected for
        // capacity. With core timeout enabled, even the three core threads end after 1000 ms idle.
        if (threadPool == null) {
            ThreadPoolExecutor executor = new ThreadPoolExecutor(
                    3,
                    Integer.MAX_VALUE,
                    1000L,
                    TimeUnit.MILLISECONDS,
                    new SynchronousQueue<Runnable>()
            );
            // 允许核心线程空闲超时后回收
            executor.allowCoreThreadTimeOut(true);
            threadPool = executor;
        }
        return threadPool;
    }


    public Handler getHandler() {
        return handler;
    }

    /**
     * 将给定的{@link Runnable}使用{@link #handler}推送到等待队列中，同时进行异常捕获。
     */
    public void post(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        try {
            // Tasks run serially on the single handler thread, so a long task delays every later
            // post.
            handler.post(runnable);
        } catch (Throwable e) {
            // 仅需处理并上报异常
            ErrorReporter.report(e);
        }
    }


    /**
     * 替换线程池，旧线程池在任务完成后关闭
     */
    public void setThreadPool(ThreadPoolExecutor newPool) {
        // A null pool is ignored and the current pool stays in place.
        if (newPool == null) {
            return;
        }
        if (threadPool != null) {
            ErrorReporter.reportWarning(
                    StringDecoder.decode(new byte[]{}, 1),
                    StringDecoder.decode(new byte[]{}, 4)
            );
            // The drain task runs on newPool before threadPool is replaced, and it holds one of
            // newPool's threads until the old pool is idle.
            shutdownGracefully(newPool, threadPool);
        }
        threadPool = newPool;
    }

    private void shutdownGracefully(ExecutorService caller, final ThreadPoolExecutor executor) {
        caller.execute(new Runnable() {
            @Override
            public void run() {
                if (executor != null) {
                    try {
                        // A 1 ms keep-alive with core timeout lets the old pool's idle threads
                        // exit almost at once while running tasks finish.
                        executor.setKeepAliveTime(1, TimeUnit.MILLISECONDS);
                        executor.allowCoreThreadTimeOut(true);
                        // Polls every 100 ms until the old pool's queue is empty and no task is
                        // active; interrupts are swallowed, so the wait goes on. shutdown then
                        // refuses new tasks.
                        do {
                            try {
                                Thread.sleep(100l);
                            } catch (InterruptedException ie) {
                                // do nothing
                            }
                        } while (!(executor.getQueue().size() <= 0 && executor.getActiveCount() == 0));
                        executor.shutdown();
                    } catch (Throwable e) {
                        // 忽略该异常
                    }
                }
            }
        });
    }
}
