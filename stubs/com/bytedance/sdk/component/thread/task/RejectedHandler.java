// Stand-in for com.bytedance.sdk.component.thread.task.RejectedHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.thread.task;

public class RejectedHandler {
    public RejectedHandler() {}
    public static java.util.concurrent.RejectedExecutionHandler INSTANCE;
}
