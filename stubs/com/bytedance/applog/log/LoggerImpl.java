// Stand-in for com.bytedance.applog.log.LoggerImpl, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.applog.log;

public class LoggerImpl {
    public LoggerImpl() {}
    public static com.bytedance.applog.log.IAppLogLogger global() { return null; }
}
