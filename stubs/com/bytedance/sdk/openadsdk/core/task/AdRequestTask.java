// Stand-in for com.bytedance.sdk.openadsdk.core.task.AdRequestTask, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.task;

public class AdRequestTask {
    public AdRequestTask() {}
    public AdRequestTask(java.lang.String a0) {}
    public java.util.concurrent.Executor setPriority(int a0) { return null; }
    public com.bytedance.sdk.openadsdk.core.task.AdRequestTask withPriority(int a0) { return this; }
    // Runs the work on a background thread.
    public void submit(java.lang.Runnable r) { new java.lang.Thread(r).start(); }
    public com.bytedance.sdk.openadsdk.core.task.AdRequestTask setRetries(int a0) { return this; }
    public com.bytedance.sdk.openadsdk.core.task.AdRequestTask onSuccess(java.lang.Runnable a0) { return this; }
    public com.bytedance.sdk.openadsdk.core.task.AdRequestTask onFailure(java.lang.Runnable a0) { return this; }
}
