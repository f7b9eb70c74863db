/*
 * Builds threads through a delegate factory, falling back to a NamedThreadFactory when none is
 * given, and wraps each thread in a MonitoredThread when ThreadPoolConfig has the flag matching
 * this factory's priority value.
 */
package com.bytedance.sdk.component.b.pool;

import guard.strings.guard.codec.codec.StringDecoder;

import com.bytedance.sdk.component.thread.NamedThreadFactory;
import com.bytedance.sdk.component.thread.ThreadPoolConfig;

import java.util.concurrent.ThreadFactory;

/**
 * 按配置为创建的线程附加监控的 ThreadFactory
 */
public class PriorityThreadFactory implements ThreadFactory {

    private final int priority;
    private final ThreadFactory delegate;

    public PriorityThreadFactory(ThreadFactory delegate, int priority) {
        if (delegate == null) {
            this.delegate = new NamedThreadFactory(StringDecoder.decode(new byte[]{}, 6));
        } else {
            this.delegate = delegate;
        }
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = delegate.newThread(r);
        // 需要监控时包装线程
        if (isMonitored()) {
            thread = new MonitoredThread(thread);
        }
        return thread;
    }

    public boolean isMonitored() {
        return ThreadPoolConfig.INSTANCE.hasFlag(priority);
    }

    public final String getDelegateName() {
        return delegate.getClass().getName();
    }
}
