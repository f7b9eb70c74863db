/*
 * Watchdog that fires a callback once updates stop arriving. start polls at a fixed period on a
 * single named thread. When more than timeoutMillis has passed since the last setLastUpdateTime,
 * the poll shuts the executor down and calls onEvent(0, ...) on that thread.
 */
package com.bytedance.sdk.openadsdk.device;

import com.strings.runtime.codec.StringDecoder;
import com.bytedance.sdk.component.thread.NamedThreadFactory;
import com.bytedance.sdk.component.thread.ScheduledExecutors;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TimeoutMonitor {
    private long lastUpdateTime = 0;
    private ScheduledExecutorService executor = null;
    /**
     * 700 is only the field default; the constructor always overwrites it.
     */
    private int timeoutMillis = 700;
    private EventCallback callback;
    
    public TimeoutMonitor(EventCallback callback, int timeoutMillis) {
        this.callback = callback;
        this.timeoutMillis = timeoutMillis;
    }

    public boolean isStopped() {
        return  executor != null ? executor.isShutdown() : true;
    }

    public void setLastUpdateTime(long time) {
        this.lastUpdateTime = time;
    }

    public void start(int duration) {
        executor = ScheduledExecutors.newScheduledPool(1,
                new NamedThreadFactory(StringDecoder.decode(new byte[]{}, 90)));
        executor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                System.currentTimeMillis();
                // The test is strictly greater: with timeoutMillis 700 and a last update at 1000,
                // a check at 1700 does not fire and one at 1701 does. lastUpdateTime starts at 0,
                // so the first check, at delay 0, fires unless the time was set before start.
                if (System.currentTimeMillis() - lastUpdateTime > timeoutMillis) {
                    executor.shutdown();
                    if (callback != null) {
                        callback.onEvent(0, StringDecoder.decode(new byte[]{}, 247));
                    }
                }
            }
        }, 0, duration,
            TimeUnit.MILLISECONDS);
    }

    public void stop() {
        if (executor != null) {
            executor.shutdown();
        }
    }
}
