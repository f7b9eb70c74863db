/*
 * A thread that starts and interrupts through a ThreadProxy when ThreadPoolConfig flag 1 is set,
 * and acts as a plain Thread otherwise. If starting fails with OutOfMemoryError, it releases an
 * executor held by ThreadPoolMonitor and schedules a plain start after the configured check delay.
 */
package com.bytedance.sdk.component.task;

import app.StringDecoder.lib.text.decode.StringDecoder;

import com.bytedance.sdk.component.thread.ThreadPoolConfig;
import com.bytedance.sdk.component.thread.ThreadPoolMonitor;
import com.bytedance.sdk.component.thread.wrapper.ThreadProxy;

import java.util.concurrent.TimeUnit;

public class ProxyThread extends Thread {
    /**
     * Created on the first proxied start and then reused; once set, interrupt and isInterrupted go
     * to it even if the flag later turns off.
     */
    private ThreadProxy proxy;

    public ProxyThread() {
    }

    @Override
    public void interrupt() {
        ThreadProxy threadProxy = this.proxy;
        if (threadProxy != null) {
            threadProxy.interrupt();
        } else {
            super.interrupt();
        }
    }

    @Override
    public boolean isInterrupted() {
        ThreadProxy threadProxy = this.proxy;
        if (threadProxy != null) {
            return threadProxy.isInterrupted();
        }
        return super.isInterrupted();
    }

    public boolean isProxyEnable() {
        return ThreadPoolConfig.INSTANCE.hasFlag(1);
    }

    @Override
    public synchronized void start() {
        try {
            // The flag is read again on every start.
            if (isProxyEnable()) {
                if (this.proxy == null) {
                    this.proxy = new ThreadProxy(this);
                }
                this.proxy.start();
            } else {
                super.start();
            }
        } catch (OutOfMemoryError unused) {
            ThreadPoolMonitor threadPoolMonitor =
                    ThreadPoolMonitor.INSTANCE;
            // Releases an executor held by the monitor before the retry is scheduled.
            threadPoolMonitor.releaseExecutor(
                    StringDecoder.decode(new byte[]{}, 30));
            ThreadPoolConfig config =
                    ThreadPoolConfig.INSTANCE;
            // Retry starting the thread later.
            config.getScheduledExecutor().schedule(new Runnable() {
                @Override
                public void run() {
                    // ProxyThread.super.start skips this override, so the retry never goes through
                    // the proxy or back into this handler.
                    ProxyThread.super.start();
                }
            }, config.getThreadCheckMs(), TimeUnit.MILLISECONDS);
        }
    }

    public ProxyThread(Runnable runnable) {
        super(runnable);
    }

    public ProxyThread(String name) {
        super(name);
    }

    public ProxyThread(ThreadGroup group, Runnable runnable) {
        super(group, runnable);
    }

    public ProxyThread(ThreadGroup group, String name) {
        super(group, name);
    }

    public ProxyThread(Runnable runnable, String name) {
        super(runnable, name);
    }

    public ProxyThread(ThreadGroup group, Runnable runnable, String name) {
        super(group, runnable, name);
    }

    public ProxyThread(ThreadGroup group, Runnable runnable, String name, long stackSize) {
        super(group, runnable, name, stackSize);
    }
}
