// Stand-in for com.bytedance.applog.log.ILogProcessor, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.applog.log;

public interface ILogProcessor {
    public default void onLog(com.bytedance.applog.log.LogInfo a0) {}
}
