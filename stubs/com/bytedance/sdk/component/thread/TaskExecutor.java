// Stand-in for com.bytedance.sdk.component.thread.TaskExecutor, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.thread;

public class TaskExecutor {
    public TaskExecutor() {}
    public static java.lang.Object execute(java.lang.Object a0) { return null; }
    public static void execute(java.lang.Object a0, int a1) {}
}
