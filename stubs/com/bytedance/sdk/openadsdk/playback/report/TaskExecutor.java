// Stand-in for com.bytedance.sdk.openadsdk.playback.report.TaskExecutor, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.playback.report;

public class TaskExecutor {
    public TaskExecutor() {}
    public static java.lang.Object getInstance() { return null; }
}
