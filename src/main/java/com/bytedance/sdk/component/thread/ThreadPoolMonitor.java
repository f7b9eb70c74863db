/*
 * Tracks registered FallbackThreadPool instances through weak references and selects those that
 * can take work at once: not shut down, an empty queue, and fewer active threads than live
 * threads. acquireExecutor returns the pool with the most idle threads. releaseExecutor briefly
 * cuts that pool's keep-alive so its idle threads exit. In strict mode both then schedule a sweep
 * 100 ms later that applies the same keep-alive reset to every idle pool. The registry list is
 * guarded by the instance monitor, and all timed work runs on ThreadPoolConfig's single scheduler
 * thread.
 */
package com.bytedance.sdk.component.thread;

import runtime.support.text.util.impl.ByteArrayStringDecoder;

import com.codec.strings.impl.StringDecoder;
import com.bytedance.sdk.component.b.pool.MonitoredQueue;
import com.bytedance.sdk.component.b.pool.PriorityThreadFactory;
import com.bytedance.sdk.component.task.FallbackThreadPool;
import com.bytedance.sdk.component.utils.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池监控者
 */
public class ThreadPoolMonitor {
    public static final ThreadPoolMonitor INSTANCE;
    /**
     * Weak references keep registration from holding a pool alive; entries whose pool was
     * collected are skipped by findIdleExecutors.
     */
    private final List<WeakReference<ThreadPoolExecutor>> executors;
    private Reporter reporter;
    private Collector collector;

    static {
        INSTANCE = new ThreadPoolMonitor();
    }

    private ThreadPoolMonitor() {
        executors = new ArrayList();
        // Touching the scheduler here means the first use of INSTANCE creates ThreadPoolConfig's
        // scheduler thread.
        getScheduler().schedule(new Runnable() {
            @Override
            public void run() {
            }
        }, 1L, TimeUnit.MINUTES);

    }

    /**
     * Every idle pool gets its keep-alive reset, so the list is fetched unsorted and without
     * stopping at the first match.
     */
    private void sweepExecutors() {
        List<ThreadPoolExecutor> findIdleExecutors = findIdleExecutors(null, false, false);
        if (findIdleExecutors != null && findIdleExecutors.size() != 0) {
            if (this.reporter != null) {
                ThreadPoolUtils.getActiveThreadCount();
            }
            HashMap hashMap = new HashMap();
            for (ThreadPoolExecutor threadPoolExecutor : findIdleExecutors) {
                if (threadPoolExecutor != null) {
                    ThreadFactory threadFactory = threadPoolExecutor.getThreadFactory();
                    if (threadFactory instanceof NamedThreadFactory) {
                        NamedThreadFactory threadFactory2 = (NamedThreadFactory) threadFactory;
                        hashMap.put(threadFactory2.namePrefix + StringDecoder.decode(new byte[]{}, 16) + threadPoolExecutor.hashCode(), threadPoolExecutor.getPoolSize());
                    } else if (threadFactory instanceof PriorityThreadFactory) {
                        PriorityThreadFactory threadFactory2 = (PriorityThreadFactory) threadFactory;
                        hashMap.put(threadFactory2.getDelegateName() + ByteArrayStringDecoder.decode(new byte[]{}, 103) + threadPoolExecutor.hashCode(), threadPoolExecutor.getPoolSize());
                    } else {
                        hashMap.put(threadFactory.getClass().getName() + ByteArrayStringDecoder.decode(new byte[]{}, 254) + threadPoolExecutor.hashCode(), threadPoolExecutor.getPoolSize());
                    }
                    // Runs for each non-null idle pool, so idle threads across all registered
                    // pools, core threads included, get a chance to exit.
                    resetKeepAlive(threadPoolExecutor);
                }
            }
            if (this.reporter != null) {
                ThreadPoolUtils.getActiveThreadCount();
            }
        }
    }

    private ScheduledExecutorService getScheduler() {
        return ThreadPoolConfig.INSTANCE.getScheduledExecutor();
    }

    public static void sweep(ThreadPoolMonitor threadPoolMonitor) {
        threadPoolMonitor.sweepExecutors();
    }

    /**
     * Compares by identity and removes every matching entry, so a pool added more than once is
     * fully removed.
     */
    public synchronized void unregister(FallbackThreadPool fallbackThreadPool) {
        Iterator<WeakReference<ThreadPoolExecutor>> iterator = this.executors.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().get() == fallbackThreadPool) {
                iterator.remove();
            }
        }
    }

    public synchronized void register(FallbackThreadPool fallbackThreadPool) {
        // Removing first keeps at most one entry per pool; the nested call is fine because Java
        // monitors are reentrant.
        unregister(fallbackThreadPool);
        this.executors.add(new WeakReference(fallbackThreadPool));
    }

    /**
     * Queues that are not MonitoredQueue are described by their class name.
     */
    public String describeQueue(BlockingQueue blockingQueue) {
        if (blockingQueue instanceof MonitoredQueue) {
            return ((MonitoredQueue) blockingQueue).getQueueName();
        }
        return blockingQueue.getClass().getName();
    }


    /**
     * A non-null str2 excludes pools whose queue is a PriorityBlockingQueue; str is only passed to
     * logThreads. Returns null when no pool is idle, and the sweep is scheduled either way.
     */
    public ThreadPoolExecutor acquireExecutor(String str, String str2) {
        List<ThreadPoolExecutor> findIdleExecutors = findIdleExecutors(str2, false, true);
        logThreads(findIdleExecutors, str);
        ThreadPoolExecutor threadPoolExecutor = findIdleExecutors.size() > 0 ? findIdleExecutors.get(0) : null;
        scheduleSweep();
        return threadPoolExecutor;
    }

    /**
     * str non-null filters out priority-queue pools; z stops at the first match and skips sorting;
     * z2 sorts by idle threads, most first. Holding the lock keeps register and unregister from
     * changing the list during iteration.
     */
    private synchronized List<ThreadPoolExecutor> findIdleExecutors(String str, boolean z, boolean z2) {
        ArrayList arrayList = new ArrayList();
        for (WeakReference<ThreadPoolExecutor> weakReference : this.executors) {
            if (weakReference != null) {
                ThreadPoolExecutor threadPoolExecutor = weakReference.get();
                //筛选未关闭、队列为空且有空闲线程的线程池
                if (threadPoolExecutor != null) {
                    BlockingQueue queue = threadPoolExecutor.getQueue();
                    // A MonitoredQueue is unwrapped so the check sees the real queue type.
                    boolean z3 = (queue instanceof MonitoredQueue ? ((MonitoredQueue) queue).getDelegate() : queue) instanceof PriorityBlockingQueue;
                    // activeCount < poolSize means at least one live thread is not running a task.
                    // With str null the priority-queue condition is dropped and such pools qualify
                    // too.
                    if (!threadPoolExecutor.isShutdown() && !threadPoolExecutor.isTerminated() && !threadPoolExecutor.isTerminating() && threadPoolExecutor.getQueue().isEmpty() && (!(str != null && z3) && threadPoolExecutor.getActiveCount() < threadPoolExecutor.getPoolSize())) {
                        arrayList.add(threadPoolExecutor);
                        if (z) {
                            break;
                        }
                    }
                }
            }
        }
        if (z2 && !z) {
            try {
                // Counts are read live while sorting and can change between comparisons, which may
                // make Collections.sort throw; the error is logged and the list comes back in
                // registration order.
                Collections.sort(arrayList, new Comparator() {
                    @Override
                    public int compare(Object obj, Object obj2) {
                        return compareExecutors((ThreadPoolExecutor) obj, (ThreadPoolExecutor) obj2);
                    }

                    public int compareExecutors(ThreadPoolExecutor threadPoolExecutor, ThreadPoolExecutor threadPoolExecutor2) {
                        // Idle threads = poolSize - activeCount. Pools at 4/1 and 6/2 have 3 and 4
                        // idle threads, so the second sorts first.
                        int poolSize = threadPoolExecutor.getPoolSize() - threadPoolExecutor.getActiveCount();
                        int poolSize2 = threadPoolExecutor2.getPoolSize() - threadPoolExecutor2.getActiveCount();
                        if (poolSize2 > poolSize) {
                            return 1;
                        }
                        return poolSize > poolSize2 ? -1 : 0;
                    }
                });
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
        arrayList.size();
        this.executors.size();
        return arrayList;
    }

    public void scheduleSweep() {
        // Only in strict mode; each call schedules its own sweep, so frequent calls can queue
        // several sweeps.
        if (ThreadPoolConfig.INSTANCE.isStrict()) {
            getScheduler().schedule(new Runnable() {
                @Override
                public void run() {
                    ThreadPoolMonitor.sweep(ThreadPoolMonitor.this);
                }
            }, 100L, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Sets the keep-alive to 1 ns and forces core timeout on so idle threads, core ones included,
     * exit almost at once, then restores the original settings 10 ms later on the scheduler.
     */
    private void resetKeepAlive(final ThreadPoolExecutor threadPoolExecutor) {
        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
        final long keepAliveTime = threadPoolExecutor.getKeepAliveTime(timeUnit);
        final boolean allowsCoreThreadTimeOut = threadPoolExecutor.allowsCoreThreadTimeOut();
        // The keep-alive must be positive before allowCoreThreadTimeOut(true), which rejects zero.
        threadPoolExecutor.setKeepAliveTime(1L, timeUnit);
        // ThreadPoolExecutor wakes idle workers only when core timeout changes from false to true,
        // so a pool that already allowed it is switched off first to force that wake-up.
        if (allowsCoreThreadTimeOut) {
            threadPoolExecutor.allowCoreThreadTimeOut(false);
        }
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        getScheduler().schedule(new Runnable() {
            @Override
            public void run() {
                ThreadPoolExecutor executor = threadPoolExecutor;
                long j = keepAliveTime;
                // A saved keep-alive of 0 is replaced with 60 ns, because restoring core timeout
                // to true would reject a zero keep-alive.
                executor.setKeepAliveTime(j == 0 ? 60L : j, TimeUnit.NANOSECONDS);
                threadPoolExecutor.allowCoreThreadTimeOut(allowsCoreThreadTimeOut);
            }
        }, 10L, TimeUnit.MILLISECONDS);
    }

    private void logThreads(List<ThreadPoolExecutor> list, String str) {
        // Does nothing without a collector or without pools to describe.
        if (list == null || list.size() == 0 || this.collector == null) {
            return;
        }
        HashMap hashMap = new HashMap();
        for (ThreadPoolExecutor threadPoolExecutor : list) {
            if (threadPoolExecutor != null) {
                ThreadFactory threadFactory = threadPoolExecutor.getThreadFactory();
                if (threadFactory instanceof NamedThreadFactory) {
                    NamedThreadFactory threadFactory2 = (NamedThreadFactory) threadFactory;
                    hashMap.put(threadFactory2.namePrefix + ByteArrayStringDecoder.decode(new byte[]{}, 98) + threadPoolExecutor.hashCode(), threadPoolExecutor.getPoolSize());
                } else if (threadFactory instanceof PriorityThreadFactory) {
                    PriorityThreadFactory threadFactory2 = (PriorityThreadFactory) threadFactory;
                    hashMap.put(threadFactory2.getDelegateName() + StringDecoder.decode(new byte[]{}, 71) + threadPoolExecutor.hashCode(), threadPoolExecutor.getPoolSize());
                } else {
                    hashMap.put(threadFactory.getClass().getName() + ByteArrayStringDecoder.decode(new byte[]{}, 209) + threadPoolExecutor.hashCode(), threadPoolExecutor.getPoolSize());
                }
            }
        }
        HashMap hashMap2 = new HashMap();
        ThreadGroup rootThreadGroup = ThreadPoolUtils.getRootThreadGroup();
        int activeCount = rootThreadGroup.activeCount();
        int i = 0;
        // The array is 1.5 times the estimate (40 active threads give 60 slots) because
        // activeCount is approximate and enumerate silently drops threads that do not fit.
        Thread[] threadArr = new Thread[(activeCount / 2) + activeCount];
        for (int enumerate = rootThreadGroup.enumerate(threadArr); i < enumerate; enumerate = enumerate) {
            Thread thread = threadArr[i];
            Thread.State state = thread.getState();
            // Only threads that are not runnable are counted, grouped by name after the pattern is
            // removed.
            if (state == Thread.State.BLOCKED || state == Thread.State.WAITING || state == Thread.State.TIMED_WAITING) {
                String replaceAll = thread.getName().replaceAll(StringDecoder.decode(new byte[]{}, 97), "");
                Integer num = (Integer) hashMap2.get(replaceAll);
                hashMap2.put(replaceAll, num == null ? 1 : Integer.valueOf(num.intValue() + 1));
            }
            i++;
        }
    }

    public void releaseExecutor(String str) {
        // Returns early when no pool is idle; otherwise it shrinks only the pool with the most
        // idle threads right away and leaves the rest to the scheduled sweep.
        List<ThreadPoolExecutor> findIdleExecutors = findIdleExecutors(null, false, true);
        if (findIdleExecutors == null || findIdleExecutors.size() == 0) {
            return;
        }
        logThreads(findIdleExecutors, str);
        findIdleExecutors.size();
        ThreadPoolExecutor threadPoolExecutor = findIdleExecutors.get(0);
        if (threadPoolExecutor != null) {
            resetKeepAlive(threadPoolExecutor);
        }
        scheduleSweep();
    }

    public interface Reporter {
    }

    public interface Collector {

    }
}
