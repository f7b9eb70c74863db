// Stand-in for com.bytedance.core.monitor.params.ContextManager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.core.monitor.params;

public class ContextManager {
    public ContextManager() {}
    public ContextManager(android.content.Context a0) {}
    public java.lang.Object getAppId() { return null; }
    public java.lang.String getAppKey() { return null; }
    public void setAppId(java.lang.String a0) {}
}
