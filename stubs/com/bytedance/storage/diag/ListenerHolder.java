// Stand-in for com.bytedance.storage.diag.ListenerHolder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.storage.diag;

public class ListenerHolder {
    public ListenerHolder() {}
    public static com.bytedance.storage.diag.ListenerHolder getInstance() { return null; }
    public com.bytedance.core.monitor.CrashFilter getCrashFilter() { return null; }
    public java.util.List getListeners() { return null; }
}
