// Stand-in for com.bytedance.sdk.openadsdk.core.queue.CoreQueue, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.queue;

public class CoreQueue {
    public CoreQueue() {}
    public static java.lang.Object getQueueState() { return null; }
    public static boolean isActive() { return false; }
    public static boolean isDisabled() { return false; }
    public static boolean isEnabled() { return false; }
    public static boolean isRequestDisabled() { return false; }
    public static boolean isWriteDisabled() { return false; }
}
