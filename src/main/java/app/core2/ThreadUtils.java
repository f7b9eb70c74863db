/*
 * Threading helpers: a main-thread Handler for running work on the UI thread, and a shared
 * background pool whose task failures are rethrown rather than lost.
 */
package app.core2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils
{
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void runOnMainThread(Runnable command) {
        // On the main thread the command runs at once, inline; from any other thread it is queued
        // on the main looper.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            command.run();
        } else {
            mainHandler.postDelayed(command, 0);
        }
    }

    /**
     * With no core threads and a SynchronousQueue, each submission goes to an idle thread or
     * starts a new one, with no practical limit, and threads idle for 60 seconds end.
     */
    public static ExecutorService backgroundExecutor = new ExceptionReportingExecutor(0, Integer.MAX_VALUE,
            60L, TimeUnit.SECONDS,
            new SynchronousQueue<Runnable>());

    public static class ExceptionReportingExecutor extends ThreadPoolExecutor {

        public ExceptionReportingExecutor(int corePoolSize, int maximumPoolSize,
                                   long keepAliveTime, TimeUnit unit,
                                   BlockingQueue<Runnable> workQueue) {
            super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
        }

        // Rethrows failures of finished tasks, including those wrapped in a Future.
        @Override
        public void afterExecute(Runnable r, Throwable t) {
            super.afterExecute(r, t);
            // Tasks passed through submit keep their exception inside the Future, so t arrives
            // null and the cause is pulled out with get.
            if (t == null && r instanceof Future<?> && ((Future<?>) r).isDone()) {
                try {
                    ((Future<?>) r).get();
                } catch (ExecutionException ee) {
                    t = ee.getCause();
                } catch (InterruptedException ie) {
                }
            }
            if (t != null) {
                // The exception leaves afterExecute on the worker thread, so it reaches that
                // thread's uncaught-exception handling.
                throw new RuntimeException(t);
            }
        }
    }
}
