// Stand-in for com.bytedance.sdk.openadsdk.tasks.TaskDispatcher, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.tasks;

public class TaskDispatcher {
    public TaskDispatcher() {}
    public static java.lang.Object submit(java.lang.Object a0) { return null; }
}
