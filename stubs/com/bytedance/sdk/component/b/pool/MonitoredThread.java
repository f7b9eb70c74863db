// Stand-in for com.bytedance.sdk.component.b.pool.MonitoredThread, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.b.pool;

public class MonitoredThread extends java.lang.Thread {
    public MonitoredThread() {}
    public MonitoredThread(java.lang.Thread a0) {}
}
