// Stand-in for com.bytedance.applog.log.LogInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.applog.log;

public class LogInfo {
    public LogInfo() {}
    public static java.lang.Object builder() { return null; }
    public java.lang.Object getLevel() { return null; }
    public java.lang.Throwable getThrowable() { return null; }
    public java.lang.String toLiteString() { return null; }
}
