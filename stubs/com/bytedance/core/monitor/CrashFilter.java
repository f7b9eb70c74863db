// Stand-in for com.bytedance.core.monitor.CrashFilter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.core.monitor;

public interface CrashFilter {
    public default boolean accepts(java.lang.Throwable a0, java.lang.Thread a1) { return false; }
    public default com.bytedance.core.monitor.CrashFilter getAppContext() { return null; }
    public default com.bytedance.core.monitor.CrashFilter getCrashFilter() { return null; }
    public default java.util.List<java.lang.Object> getListenerHolder() { return null; }
    public default java.util.List getListeners() { return null; }
    public default boolean isEnabled() { return false; }
    public default boolean shouldHandleAnr() { return false; }
    public default boolean shouldHandleCrash(java.lang.Throwable a0, java.lang.Thread a1) { return false; }
}
