// Stand-in for com.bytedance.sdk.openadsdk.core.task.NamedTask, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.task;

public class NamedTask {
    public NamedTask() {}
    public NamedTask(java.lang.String a0) {}
    public java.lang.Object execute(java.lang.Object a0) { return null; }
}
