// Stand-in for com.bytedance.sdk.openadsdk.core.task.CoreQueue, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.task;

public class CoreQueue {
    public CoreQueue() {}
    public static boolean isQueueIdle() { return false; }
}
