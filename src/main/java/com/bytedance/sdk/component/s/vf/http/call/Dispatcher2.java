/*
 * Caps how many asynchronous calls run at once and queues the rest. enqueue hands a call straight
 * to the executor while fewer than maxRequests are running; otherwise it parks the call in
 * readyAsyncCalls. When a running call reports back through finished, it is removed and
 * promoteCalls moves waiting calls into the running deque until the limit is reached again.
 * Synchronous calls are only recorded in runningSyncCalls between executed and finished. Every
 * deque change happens while holding this instance's monitor.
 */
package com.bytedance.sdk.component.s.vf.http.call;

import com.bytedance.sdk.component.request2.NetCall;
import com.bytedance.sdk.component.task.FallbackThreadPool;
import com.bytedance.sdk.component.task.ProxyThread;
import com.encoded.strings.core.StringDecoder;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class Dispatcher2 extends NetCall {


    /**
     * Calls waiting for a free slot, in arrival order; promoteCalls drains them from the head.
     */
    private final Deque<RealCall.AsyncCall> readyAsyncCalls = new ArrayDeque<>();

    /**
     * Calls submitted to the executor and not yet finished; its size is what gets compared against
     * maxRequests.
     */
    private final Deque<RealCall.AsyncCall> runningAsyncCalls = new ArrayDeque<>();


    private final Deque<RealCall> runningSyncCalls = new ArrayDeque<>();


    private ExecutorService executorService;

    /**
     * Upper bound on concurrent asynchronous calls, 64 by default. Raising it does not start
     * waiting calls by itself; they are promoted only when the next asynchronous call finishes.
     */
    private AtomicInteger maxRequests = new AtomicInteger(64);

    public Dispatcher2() {
        if (executorService == null) {
            // The arguments follow the ThreadPoolExecutor order: no core threads, no practical
            // maximum, a 20-second keep-alive and a hand-off SynchronousQueue. Throttling is
            // therefore left to maxRequests rather than to the pool.
            executorService = new FallbackThreadPool(0, Integer.MAX_VALUE, 20, TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>(), new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    // Worker threads are non-daemon and run at maximum priority, so a busy worker
                    // keeps the JVM alive while it runs.
                    Thread thread = new ProxyThread(runnable, StringDecoder.decode(new byte[] {}, 84));
                    thread.setDaemon(false);
                    thread.setPriority(Thread.MAX_PRIORITY);
                    return thread;
                }
            });
        }
    }

    @Override
    public ExecutorService executorService() {
        return executorService;
    }

    @Override
    public int getMaxRequests() {
        return maxRequests.get();
    }

    @Override
    public void setMaxRequests(int max) {
        maxRequests.set(max);
    }

    @Override
    public void setMaxRequestsPerHost(int max) {

    }

    /**
     * Example: with maxRequests at 64 and 64 calls running, the 65th call goes to readyAsyncCalls
     * and waits for a finish. onEnqueued is called before submission so the hand-off time is
     * recorded first. Throwables are swallowed here, so the caller gets no error back.
     */
    public synchronized void enqueue(RealCall.AsyncCall call) {
        try {
            if (runningAsyncCalls.size() < getMaxRequests()) {
                runningAsyncCalls.add(call);
                if (call != null) {
                    call.onEnqueued();
                }
                executorService().submit(call);
            } else {
                readyAsyncCalls.add(call);
            }
        } catch (Throwable ignore) {
        }
    }

    public synchronized void executed(RealCall call) {
        runningSyncCalls.add(call);
    }

    /**
     * Called when an asynchronous call has completed.
     *
     * @param call
     */
    public void finished(RealCall.AsyncCall call) {
        finish(runningAsyncCalls, call, true);
    }

    /**
     * Called when a synchronous call has completed.
     *
     * @param call
     */
    public void finished(RealCall call) {
        finish(runningSyncCalls, call, false);
    }

    /**
     * Removal and promotion share one lock, so a slot freed by one call cannot be claimed twice by
     * concurrent finishes. Only the asynchronous path promotes, because synchronous calls never
     * occupy an asynchronous slot.
     */
    private <T> void finish(Deque<T> calls, T call, boolean promoteCalls) {
        synchronized (this) {
            calls.remove(call);
            if (promoteCalls) promoteCalls();
        }
    }


    /**
     * Called only with the monitor held. It takes calls from the head of the ready queue one at a
     * time, marking and submitting each, and stops as soon as the running count reaches the limit.
     * Example: with a limit of 2, one call running and three waiting, only the first waiting call
     * is started.
     */
    private void promoteCalls() {
        if (runningAsyncCalls.size() >= getMaxRequests()) return; // Already running max capacity.
        if (readyAsyncCalls.isEmpty()) return; // No ready calls to promote.

        for (Iterator<RealCall.AsyncCall> i = readyAsyncCalls.iterator(); i.hasNext(); ) {
            RealCall.AsyncCall call = i.next();

            i.remove();
            runningAsyncCalls.add(call);
            if (call != null) {
                call.onEnqueued();
            }
            executorService().submit(call);

            if (runningAsyncCalls.size() >= getMaxRequests()) return; // Reached max capacity.
        }
    }
}
