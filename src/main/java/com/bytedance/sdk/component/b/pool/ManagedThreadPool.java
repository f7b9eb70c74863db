/*
 * Implements the ThreadPool interface without owning threads: it counts logical worker slots in
 * runControl and hands work to the shared executor that getPool fetches from ThreadPoolConfig.
 * execute wraps each task in a PriorityRunnable bound to this pool, then enqueueTask claims a slot
 * through addWorker, parks the task in workQueue, or passes it to the rejection handler.
 * runQueuedTasks empties the queue for a slot holder, running tasks inline or forwarding the next
 * one to the executor, and gives up the slot once the queue is empty. shutdown and shutdownNow
 * move the packed run state forward. tryTerminate ends at state 1610612736 once no slots remain,
 * waking awaitTermination waiters through mainLock's condition.
 */
package com.bytedance.sdk.component.b.pool;

import com.textcodec.strings.core.StringDecoder;
import com.bytedance.sdk.component.thread.ThreadPoolConfig;
import com.bytedance.sdk.component.thread.ThreadPool;
import com.bytedance.sdk.component.pool.AdaptiveThreadPool;
import app.util.message.MessageHelper;
import encoded.runtime.text.decode.impl.TextDecoder;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class ManagedThreadPool implements ThreadPool  {
    // High three bits hold the run state, the low 29 bits the worker count.
    private final AtomicInteger runControl = new AtomicInteger(packState(-536870912, 0));
    /**
     * Serializes run-state transitions in shutdown, shutdownNow and tryTerminate, slot start
     * bookkeeping in addWorker, and waits on terminationCondition.
     */
    private final ReentrantLock mainLock = new ReentrantLock();
    /**
     * Signalled by tryTerminate after the terminated state is stored; awaitTermination waits on
     * it.
     */
    private final Condition terminationCondition = mainLock.newCondition();
    /**
     * Holds PriorityRunnable wrappers that got no slot; runQueuedTasks polls it and drainQueue
     * empties it.
     */
    private final BlockingQueue<Runnable> workQueue;
    /**
     * Only handed to the rejection handler as its executor argument.
     */
    private final ThreadPoolExecutor executor;
    private volatile long keepAliveNanos;
    private volatile int corePoolSize;
    private volatile int maximumPoolSize;
    private volatile ThreadFactory threadFactory;
    private volatile RejectedExecutionHandler rejectedExecutionHandler;
    private boolean coreTimeOutAllowed;
    /**
     * Shared executor, fetched on first use by getPool and then reused for every slot's work.
     */
    private ThreadPoolExecutor pool;
    /**
     * Highest slot count seen by addWorker, written under mainLock.
     */
    private int largestPoolSize;

    public ManagedThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
            BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory,
            RejectedExecutionHandler handler, ThreadPoolExecutor executor) {
        // Example: core 4 with max 2 fails here, as does a negative keep-alive; core 0 with max 1
        // passes.
        if (corePoolSize < 0 || maximumPoolSize <= 0 || maximumPoolSize < corePoolSize || keepAliveTime < 0L) {
            throw new IllegalArgumentException();
        } else if (workQueue == null || threadFactory == null || handler == null) {
            // Throwing null raises a NullPointerException.
            throw null;
        } else {
            this.corePoolSize = corePoolSize;
            this.maximumPoolSize = maximumPoolSize;
            this.workQueue = workQueue;
            // Stored once in nanoseconds; getKeepAliveTime converts back to the caller's unit.
            this.keepAliveNanos = unit.toNanos(keepAliveTime);
            this.threadFactory = threadFactory;
            this.rejectedExecutionHandler = handler;
            this.executor = executor;
        }
    }

    /**
     * Succeeds only if runControl still equals the value read; because the count sits in the low
     * bits, subtracting one lowers the count and leaves the state bits alone while the count is
     * above zero.
     */
    private boolean compareAndDecrement(int expected) {
        return this.runControl.compareAndSet(expected, expected - 1);
    }

    /**
     * Retries with a fresh read until the swap wins. Callers must hold a slot, since with a count
     * of zero subtracting one would borrow from the state bits.
     */
    private void decrementWorkerCount() {
        while(!this.compareAndDecrement(this.runControl.get())) {
        }

    }

    /**
     * addWorker checks the 29-bit capacity before calling this, so the count never carries into
     * the state bits.
     */
    private boolean compareAndIncrement(int expected) {
        return this.runControl.compareAndSet(expected, expected + 1);
    }

    /**
     * mode is the priority from getTaskVersion: 1 always runs inline, 2 runs inline only when
     * AdaptiveThreadPool reports idle capacity, and every other value, including 0 for plain
     * tasks, never does.
     */
    private boolean shouldRunInCaller(int mode) {
        if (mode == 1) {
            return true;
        } else {
            return mode == 2 ? AdaptiveThreadPool.hasIdleCapacity() : false;
        }
    }

    /**
     * Moves the state forward while keeping the count. Example: running with 3 slots is
     * -536870909; advancing to 0 stores 3. A call for a state already reached returns early, so
     * shutdown after shutdownNow never moves the state back.
     */
    private void advanceRunState(int targetState) {
        int c;
        do {
            c = this.runControl.get();
            if (hasReached(c, targetState)) {
                return;
            }
        } while (!this.runControl.compareAndSet(c, packState(targetState, workerCountOf(c))));

    }

    @Override
    public void allowCoreThreadTimeOut(boolean b) {
        this.coreTimeOutAllowed = true;
    }

    @Override
    public boolean allowsCoreThreadTimeOut() {
        return this.coreTimeOutAllowed;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        long nanos = unit.toNanos(timeout);
        ReentrantLock mainLock = this.mainLock;
        mainLock.lock();

        boolean terminated;
        try {
            // awaitNanos returns the time still left, so an early wakeup resumes with a smaller
            // budget; the loop gives false once the budget is spent before 1610612736 is reached.
            while(true) {
                if (!hasReached(this.runControl.get(), 1610612736)) {
                    if (nanos > 0L) {
                        nanos = this.terminationCondition.awaitNanos(nanos);
                        continue;
                    }

                    terminated = false;
                    break;
                }

                terminated = true;
                break;
            }
        } finally {
            mainLock.unlock();
        }

        return terminated;
    }

    @Override
    public void execute(Runnable command) {
        // Null commands are dropped without error.
        if (command == null) {
            // do nothing
        } else {
            PriorityRunnable priorityRunnable;
            // An existing PriorityRunnable is reused and rebound so its listener is this pool.
            if (command instanceof PriorityRunnable) {
                priorityRunnable = (PriorityRunnable) command;
                priorityRunnable.setListener(this);
            } else {
                priorityRunnable = new PriorityRunnable(command, this);
            }

            this.enqueueTask(priorityRunnable);
        }
    }

    @Override
    public void finalize() {
        this.shutdown();
    }

    @Override
    public int getActiveCount() {
        // Reports the number of claimed slots.
        return workerCountOf(this.runControl.get());
    }

    @Override
    public long getCompletedTaskCount() {
        return 0L;
    }

    @Override
    public int getCorePoolSize() {
        return this.corePoolSize;
    }

    @Override
    public long getKeepAliveTime(TimeUnit unit) {
        return unit.convert(this.keepAliveNanos, TimeUnit.NANOSECONDS);
    }

    @Override
    public int getLargestPoolSize() {
        return 0;
    }

    @Override
    public int getMaximumPoolSize() {
        return this.maximumPoolSize;
    }

    @Override
    public int getPoolSize() {
        // Reports 0 once the state has reached 1073741824, otherwise the slot count.
        return hasReached(this.runControl.get(), 1073741824) ? 0 : workerCountOf(this.runControl.get());
    }


    @Override
    public BlockingQueue<Runnable> getQueue() {
        return this.workQueue;
    }

    @Override
    public RejectedExecutionHandler getRejectedExecutionHandler() {
        return this.rejectedExecutionHandler;
    }

    @Override
    public long getTaskCount() {
        return 0L;
    }

    @Override
    public ThreadFactory getThreadFactory() {
        return this.threadFactory;
    }

    @Override
    public boolean isShutdown() {
        // Any non-negative value means shutdown or shutdownNow has run.
        return !isRunning(this.runControl.get());
    }

    @Override
    public boolean isTerminated() {
        return hasReached(this.runControl.get(), 1610612736);
    }

    @Override
    public boolean isTerminating() {
        int c = this.runControl.get();
        // True between leaving the running state and reaching 1610612736.
        return !isRunning(c) && isBelow(c, 1610612736);
    }

    @Override
    public void purge() {
        BlockingQueue<Runnable> queue = this.workQueue;

        try {
            // Some queue iterators throw ConcurrentModificationException when the queue changes
            // during iteration; the catch then works over a toArray snapshot.
            Iterator it = queue.iterator();

            while(it.hasNext()) {
                Runnable r = (Runnable)it.next();
                if (r instanceof Future && ((Future)r).isCancelled()) {
                    it.remove();
                }
            }
        } catch (ConcurrentModificationException e) {
            Object[] tasks = queue.toArray();
            int length = tasks.length;

            for(int i = 0; i < length; ++i) {
                Object r = tasks[i];
                if (r instanceof Future && ((Future)r).isCancelled()) {
                    queue.remove(r);
                }
            }
        }

        // A shorter queue may let a shut-down pool finish terminating.
        this.tryTerminate();
    }

    @Override
    public boolean remove(Runnable task) {
        boolean removed = this.workQueue.remove(task);
        // A removal may leave a shut-down pool with nothing left to run.
        this.tryTerminate();
        return removed;
    }

    /**
     * Gives a PriorityRunnable's priority, or 0 for any other task; runQueuedTasks passes it to
     * shouldRunInCaller.
     */
    private int getTaskVersion(Runnable task) {
        if (task instanceof PriorityRunnable) {
            return ((PriorityRunnable) task).getPriority();
        }else {
            return 0;
        }
    }

    @Override
    public int prestartAllCoreThreads() {
        return 0;
    }

    @Override
    public boolean prestartCoreThread() {
        return false;
    }

    public final void tryTerminate() {
        while(true) {
            retry: {
                int c = this.runControl.get();
                // Acts only when not running and not yet at 1073741824; otherwise there is nothing
                // to finish.
                if (!isRunning(c) && !hasReached(c, 1073741824)) {
                    // In state 0 queued tasks must still run, so termination waits; in state
                    // 536870912 shutdownNow has already drained the queue, so this check is
                    // skipped.
                    if (runStateOf(c) == 0 && !this.workQueue.isEmpty()) {
                        return;
                    }

                    // Slots are still held; releaseWorker calls this again when one is given back.
                    if (workerCountOf(c) != 0) {
                        return;
                    }

                    ReentrantLock mainLock = this.mainLock;
                    mainLock.lock();

                    try {
                        // Swaps against the exact snapshot c; if the count or state changed
                        // meanwhile, break retry leaves the labeled block and the outer loop reads
                        // again.
                        if (!this.runControl.compareAndSet(c, packState(1073741824, 0))) {
                            break retry;
                        }

                        // Stored under mainLock, then every thread blocked in awaitTermination is
                        // woken.
                        this.runControl.set(packState(1610612736, 0));
                        this.terminationCondition.signalAll();
                    } finally {
                        mainLock.unlock();
                    }

                    return;
                }

                return;
            }

        }
    }

    @Override
    public void setCorePoolSize(int i) {
    }

    @Override
    public void setKeepAliveTime(long time, TimeUnit unit) {
        if (time < 0L) {
            throw new IllegalArgumentException();
        } else if (time == 0L && this.allowsCoreThreadTimeOut()) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 129));
        } else {
            long keepAliveTime = unit.toNanos(time);
            this.keepAliveNanos = keepAliveTime;
        }
    }

    @Override
    public void setMaximumPoolSize(int maximumPoolSize) {
        // Example: with core 4, a maximum of 3 throws and 4 is accepted.
        if (maximumPoolSize > 0 && maximumPoolSize >= this.corePoolSize) {
            this.maximumPoolSize = maximumPoolSize;
            int c = this.runControl.get();
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void setRejectedExecutionHandler(RejectedExecutionHandler handler) {
        // The check runs before the field changes, so a null leaves the old handler in place.
        Objects.requireNonNull(handler);
        this.rejectedExecutionHandler = handler;
    }

    @Override
    public void setThreadFactory(ThreadFactory threadFactory) {
        Objects.requireNonNull(threadFactory);
        this.threadFactory = threadFactory;
    }

    @Override
    public void shutdown() {
        ReentrantLock mainLock = this.mainLock;
        mainLock.lock();

        try {
            // State 0 keeps queued tasks eligible to run; tryTerminate then ends the pool at once
            // if no slots are held and the queue is empty.
            this.advanceRunState(0);
        } finally {
            mainLock.unlock();
        }

        this.tryTerminate();
    }

    @Override
    public List<Runnable> shutdownNow() {
        ReentrantLock mainLock = this.mainLock;
        mainLock.lock();

        List tasks;
        try {
            // The state moves and the queue drains within one lock hold; the drained tasks, never
            // started, go back to the caller.
            this.advanceRunState(536870912);
            tasks = this.drainQueue();
        } finally {
            mainLock.unlock();
        }

        this.tryTerminate();
        return tasks;
    }

    @Override
    public Future<?> submit(Runnable task) {
        if (task == null) {
            return null;
        } else {
            // Wrapped so the caller gets a Future; execute wraps it again in a PriorityRunnable. A
            // null task returns null and nothing is queued.
            FutureTask ftask = new FutureTask(task, (Object)null);
            this.execute(ftask);
            return ftask;
        }
    }

    @Override
    public <T> Future<T> submit(Runnable task, T result) {
        if (task == null) {
            return null;
        } else {
            FutureTask ftask = new FutureTask(task, result);
            this.execute(ftask);
            return ftask;
        }
    }

    @Override
    public String toString() {
        String rs;
        int c;
        c = this.runControl.get();
        // Picks one of three state labels: negative c is the running state, 1610612736 or beyond
        // is the terminated state, anything else is in between.
        if (isBelow(c, 0)) {
            rs = TextDecoder.decode(new byte[]{}, 149);
        } else if (hasReached(c, 1610612736)) {
            rs = TextDecoder.decode(new byte[]{}, 207);
        } else {
            rs = TextDecoder.decode(new byte[]{}, 76);
        }

        // Combines the class name, the identity hash in hex, the state label, the core and maximum
        // sizes, the slot count and the queue size.
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append(StringDecoder.decode(new byte[]{}, 123));
        builder.append(Integer.toHexString(this.hashCode()));
        MessageHelper.appendDecodedStringQuiet(new byte[]{}, 250, builder, rs);
        StringBuilder details = builder.append(TextDecoder.decode(new byte[]{}, 230)).append(this.corePoolSize)
                .append(StringDecoder.decode(new byte[]{}, 93))
                .append(this.maximumPoolSize)
                .append(TextDecoder.decode(new byte[]{}, 117)).append(workerCountOf(c))
                .append(TextDecoder.decode(new byte[]{}, 156)).append(this.workQueue.size());
        return MessageHelper.appendDecodedReturn(new byte[]{-21}, 195, details);
    }

    public ThreadPoolExecutor getPool() {
        // Fetched from ThreadPoolConfig.INSTANCE on the first call and kept in pool afterward.
        if (this.pool == null) {
            this.pool = ThreadPoolConfig.INSTANCE.getCachedExecutor();
        }

        return pool;
    }

    /**
     * Gives back a slot and checks for termination in one lock hold, since a shut-down pool may
     * only be waiting on this last slot.
     */
    private void releaseWorker() {
        ReentrantLock mainLock = this.mainLock;
        mainLock.lock();

        try {
            this.decrementWorkerCount();
            this.tryTerminate();
        } finally {
            mainLock.unlock();
        }

    }

    private List<Runnable> drainQueue() {
        BlockingQueue q = this.workQueue;
        ArrayList taskList = new ArrayList();
        // drainTo moves what it can in one step; some queues leave elements behind, so the
        // fallback removes each remaining element and counts it only if remove succeeds, skipping
        // ones taken meanwhile.
        q.drainTo(taskList);
        if (!q.isEmpty()) {
            Runnable[] remaining = (Runnable[])q.toArray(new Runnable[0]);
            int length = remaining.length;

            for(int i = 0; i < length; ++i) {
                Runnable r = remaining[i];
                if (q.remove(r)) {
                    if (r instanceof PriorityRunnable) {
                        // Remaining wrappers are unwrapped to the runnable they hold.
                        taskList.add(((PriorityRunnable)r).runnable);
                    } else {
                        taskList.add(r);
                    }
                }
            }
        }

        return taskList;
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        if (task == null) {
            return null;
        } else {
            FutureTask ftask = new FutureTask(task);
            this.execute(ftask);
            return ftask;
        }
    }

    private static boolean isRunning(int c) {
        // Only the running state -536870912 sets the sign bit, and count bits cannot clear it.
        return c < 0;
    }

    private boolean addWorker(Runnable firstTask, boolean core) {
        while(true) {
            int c = this.runControl.get();
            int rs = runStateOf(c);
            // Example: in state 0, a non-null first task or an empty queue returns false; a null
            // task with queued work may still take a slot to drain it. States above 0 always
            // refuse.
            if (rs >= 0 && (rs != 0 || firstTask != null || this.workQueue.isEmpty())) {
                return false;
            }

            while(true) {
                int wc = workerCountOf(c);
                // Core requests stop at corePoolSize, others at maximumPoolSize, and both at the
                // 29-bit capacity 536870911.
                if (wc >= 536870911 || wc >= (core ? this.corePoolSize : this.maximumPoolSize)) {
                    return false;
                }

                // The slot is claimed before dispatch, so concurrent callers cannot push the count
                // past its limit.
                if (this.compareAndIncrement(c)) {
                    boolean workerStarted = false;

                    try {
                        ReentrantLock mainLock = this.mainLock;
                        mainLock.lock();

                        try {
                            // The state is read again under the lock, because shutdown may have
                            // run after the slot was claimed.
                            int rs2 = runStateOf(this.runControl.get());
                            if (rs2 < 0 || rs2 == 0 && firstTask == null) {
                                this.getPool().execute(firstTask);
                                wc = workerCountOf(this.runControl.get());
                                if (wc > this.largestPoolSize) {
                                    this.largestPoolSize = wc;
                                }

                                workerStarted = true;
                            }
                        } finally {
                            mainLock.unlock();
                        }
                    } catch (Throwable e) {
                        this.releaseWorker();
                        throw e;
                    }

                    if (!workerStarted) {
                        this.releaseWorker();
                    }

                    return workerStarted;
                }

                // The swap lost; if only the count changed, the inner loop retries, but a state
                // change restarts the outer loop to recheck acceptance.
                c = this.runControl.get();
                if (runStateOf(c) != rs) {
                    break;
                }
            }
        }
    }

    public final void rejectTask(Runnable task) {
        // The handler receives the executor passed to the constructor, not this pool.
        this.rejectedExecutionHandler.rejectedExecution(task, this.executor);
    }

    private void enqueueTask(PriorityRunnable command) {
        int c = this.runControl.get();
        // Below core size, a core slot is tried first and the task runs without queuing.
        if (workerCountOf(c) < this.corePoolSize) {
            if (this.addWorker(command, true)) {
                ThreadPoolConfig.INSTANCE.getMonitor();
                return;
            }

            c = this.runControl.get();
        }

        // With no slots held, a slot is tried so the task does not sit in the queue with no holder
        // to drain it.
        if (workerCountOf(c) == 0) {
            if (this.addWorker(command, false)) {
                ThreadPoolConfig.INSTANCE.getMonitor();
                return;
            }

            c = this.runControl.get();
        }

        // Queued only while running; the state is checked again after queuing, and if shutdown
        // came in between, the task is taken back and its inner runnable rejected.
        if (isRunning(c) && this.workQueue.offer(command)) {
            if (!isRunning(this.runControl.get()) && this.remove(command)) {
                this.rejectTask(command.getRunnable());
                ThreadPoolConfig.INSTANCE.getMonitor();
            } else {
                ThreadPoolConfig.INSTANCE.getMonitor();
            }
        } else if (workerCountOf(c) >= this.maximumPoolSize || !this.addWorker(command, false)) {
            this.rejectTask(command.getRunnable());
            ThreadPoolConfig.INSTANCE.getMonitor();
        } else {
            ThreadPoolConfig.INSTANCE.getMonitor();
        }

    }

    public void runQueuedTasks(Runnable task, boolean isMainTask) {
        int c = this.runControl.get();
        int priority = this.getTaskVersion(task);
        // Works while the state is below 536870912, which covers running and state 0; after
        // shutdownNow only termination is attempted.
        if (isBelow(c, 536870912)) {
            while (true) {
                // poll does not block; null means the queue is empty and the loop ends.
                Runnable next = this.workQueue.poll();
                if (next == null) {
                    break;
                }

                // Hand-off case: the next task goes to the shared executor and keeps the current
                // slot, so the method returns without giving it back.
                if (!this.shouldRunInCaller(priority) || !(next instanceof PriorityRunnable)) {
                    this.getPool().execute(next);
                    return;
                }

                // Inline case: the task is marked dispatched, takes the caller's priority and
                // loses its listener, then runs on this thread before the loop polls again.
                PriorityRunnable p = (PriorityRunnable) next;
                p.markDispatched();
                p.setPriority(priority);
                p.setListener((ManagedThreadPool) null);
                next.run();
                if (!isBelow(c, 536870912)) {
                    this.tryTerminate();
                    return;
                }
            }

            // The queue is empty, so the slot is given back.
            this.decrementWorkerCount();
        } else {
            this.tryTerminate();
        }

    }

    /**
     * States rise numerically: -536870912, 0, 536870912, 1073741824, 1610612736. The count bits
     * never reach the next state, so >= tests progress; for example 1073741824 with 0 slots
     * reaches 1073741824.
     */
    private static boolean hasReached(int c, int strongState) {
        return c >= strongState;
    }

    private static int workerCountOf(int c) {
        // 536870911 is 2^29 - 1, keeping the low 29 bits.
        return c & 536870911;
    }

    private static boolean isBelow(int c, int weakState) {
        return c < weakState;
    }

    private static int runStateOf(int c) {
        // -536870912 masks off all but the top three bits.
        return c & -536870912;
    }

    /**
     * Example: packState(-536870912, 3) is -536870909; workerCountOf gives 3 and runStateOf gives
     * -536870912.
     */
    private static int packState(int runState, int workerCount) {
        return runState | workerCount;
    }
}
