// Stand-in for com.bytedance.sdk.openadsdk.core.queue.AdRequestTask, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.queue;

public class AdRequestTask {
    public AdRequestTask() {}
    public AdRequestTask(java.lang.String a0) {}
    public java.lang.Object setRetries(int a0) { return null; }
}
