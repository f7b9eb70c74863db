// Stand-in for com.bytedance.sdk.component.thread.ScheduledExecutors, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.thread;

public class ScheduledExecutors {
    public ScheduledExecutors() {}
    public static java.util.concurrent.ScheduledExecutorService newScheduledPool(int a0, java.lang.Object a1) { return null; }
}
