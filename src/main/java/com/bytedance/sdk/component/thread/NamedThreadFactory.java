/*
 * Builds threads for executors with a group per factory, a name made of a prefix plus a running
 * counter, and a priority clamped into 1..10. newThread delegates to the overridable createThread,
 * so subclasses can change the Thread class while keeping the naming, non-daemon and priority
 * rules. The prefix depends on whether ThreadPoolConfig.INSTANCE was initialized when the factory
 * was constructed.
 */
package com.bytedance.sdk.component.thread;

import runtime.support.concat.util.impl.StringConcat;
import runtime.support.text.util.impl.ByteArrayStringDecoder;

import com.bytedance.sdk.component.task.ProxyThread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 自定义线程名和优先级的线程工厂
 */
public class NamedThreadFactory implements ThreadFactory {
    /**
     * Starts at 1, and getAndIncrement gives every thread from this factory a distinct suffix (1,
     * 2, 3, …) even when newThread is called concurrently.
     */
    private final AtomicInteger threadNumber = new AtomicInteger(1);
    private final ThreadGroup group;
    public final String namePrefix;
    private int priority;

    public NamedThreadFactory(String str) {
        // The one-argument form uses priority 5.
        this(5, str);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread createThread = createThread(group, runnable, namePrefix + ByteArrayStringDecoder.decode(new byte[]{}, 162) + threadNumber.getAndIncrement());
        if (createThread.isDaemon()) {
            //将新建的线程设置为非后台线程
            createThread.setDaemon(false);
        }
        // The clamp writes back into the field, so a constructor value of 15 becomes 10 on first
        // use and 0 or -3 becomes 1. Thread.setPriority would throw IllegalArgumentException
        // outside 1..10.
        int i = this.priority;
        if (i > 10) {
            this.priority = 10;
        } else if (i <= 0) {
            this.priority = 1;
        }
        //设置线程的优先级
        createThread.setPriority(this.priority);
        return createThread;
    }

    public Thread createThread(ThreadGroup threadGroup, Runnable runnable, String str) {
        return new ProxyThread(threadGroup, runnable, str);
    }

    public NamedThreadFactory(int i, String str) {
        this.priority = i;
        this.group = new ThreadGroup(new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 7)).append(str).toString());
        // The prefix is fixed here, so later changes to ThreadPoolConfig's initialized flag do not
        // rename threads from an existing factory.
        this.namePrefix = StringConcat.concat(new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 117)),
                ThreadPoolConfig.INSTANCE.isInitialized() ? ByteArrayStringDecoder.decode(new byte[]{}, 212) : "", str);
    }
}
