// Stand-in for com.bytedance.sdk.openadsdk.playback.report.TaskExecutor, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.playback.report;

public class TaskExecutor {
    public TaskExecutor() {}
    public static com.bytedance.sdk.openadsdk.playback.report.TaskExecutor getInstance() { return null; }
    public java.lang.Object submit(java.lang.Object a0) { return null; }
    public java.lang.Object submitDelayed(java.lang.Object a0, int a1) { return null; }
}
