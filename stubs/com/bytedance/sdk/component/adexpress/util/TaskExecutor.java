// Stand-in for com.bytedance.sdk.component.adexpress.util.TaskExecutor, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.util;

public class TaskExecutor {
    public TaskExecutor() {}
    public static void post(com.bytedance.sdk.component.thread.NamedRunnable a0, int a1) {}
}
