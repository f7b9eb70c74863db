// Stand-in for com.bytedance.sdk.openadsdk.core.task.AdRequestTask, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.task;

public class AdRequestTask {
    public AdRequestTask() {}
    public AdRequestTask(java.lang.String a0) {}
    public java.util.concurrent.Executor setPriority(int a0) { return null; }
    public java.lang.Object withPriority(int a0) { return null; }
}
