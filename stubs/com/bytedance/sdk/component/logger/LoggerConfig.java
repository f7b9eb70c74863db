// Stand-in for com.bytedance.sdk.component.logger.LoggerConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.logger;

public class LoggerConfig {
    public LoggerConfig() {}
    public static void enableDebug() {}
}
