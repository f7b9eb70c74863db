// Stand-in for com.bytedance.core.monitor.ListenerHolder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.core.monitor;

public class ListenerHolder {
    public ListenerHolder() {}
    public void addFilter(com.bytedance.core.monitor.CrashFilter a0) {}
    public void addHeaders(java.util.Map a0) {}
}
