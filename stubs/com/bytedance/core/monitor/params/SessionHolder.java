// Stand-in for com.bytedance.core.monitor.params.SessionHolder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.core.monitor.params;

public class SessionHolder {
    public SessionHolder() {}
    public boolean isDebugEnabled() { return false; }
}
