// Stand-in for com.bytedance.sdk.openadsdk.core.monitor.CrashMonitor, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.monitor;

public class CrashMonitor {
    public CrashMonitor() {}
    public static com.bytedance.sdk.openadsdk.core.monitor.CrashMonitor getInstance() { return null; }
    public void onCrash(java.lang.Thread a0, java.lang.Throwable a1) {}
}
