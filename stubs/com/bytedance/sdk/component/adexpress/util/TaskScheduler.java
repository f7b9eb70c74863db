// Stand-in for com.bytedance.sdk.component.adexpress.util.TaskScheduler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.util;

public class TaskScheduler {
    public TaskScheduler() {}
    public static java.util.concurrent.ScheduledFuture<?> schedule(java.lang.Object a0, long a1, java.util.concurrent.TimeUnit a2) { return null; }
}
