// Stand-in for com.bytedance.sdk.openadsdk.process.ProcessInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.process;

public class ProcessInfo {
    public ProcessInfo() {}
    public static java.lang.Object getProcessName() { return null; }
}
