// Stand-in for com.bytedance.applog.log.LogInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.applog.log;

public class LogInfo {
    public LogInfo() {}
    public static com.bytedance.applog.log.LogInfo builder() { return null; }
    public java.lang.Object appId(java.lang.Object a0) { return null; }
    public java.lang.Object getLevel() { return null; }
    public java.lang.Throwable getThrowable() { return null; }
    public java.lang.String toLiteString() { return null; }
}
