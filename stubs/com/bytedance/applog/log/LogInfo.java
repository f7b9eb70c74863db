// Stand-in for com.bytedance.applog.log.LogInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): one log record, built in a chain.
package com.bytedance.applog.log;

public class LogInfo {
    public LogInfo() {}
    public static com.bytedance.applog.log.LogInfo builder() { return new LogInfo(); }
    public com.bytedance.applog.log.LogInfo appId(java.lang.Object a0) { appId = a0; return this; }
    public int getLevel() { return level; }
    public java.lang.Throwable getThrowable() { return null; }
    public java.lang.String toLiteString() { return thread + " " + message; }
    private java.lang.Object appId;
    private int level;
    private java.lang.String thread;
    private java.lang.String message;
    public com.bytedance.applog.log.LogInfo level(int a0) { level = a0; return this; }
    public com.bytedance.applog.log.LogInfo thread(java.lang.String a0) { thread = a0; return this; }
    public com.bytedance.applog.log.LogInfo message(java.lang.String a0) { message = a0; return this; }
    public com.bytedance.applog.log.LogInfo build() { return this; }
}
