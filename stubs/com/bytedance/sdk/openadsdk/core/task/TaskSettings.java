// Stand-in for com.bytedance.sdk.openadsdk.core.task.TaskSettings, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.task;

public class TaskSettings {
    public TaskSettings() {}
    public static java.lang.Object getFlag() { return null; }
}
