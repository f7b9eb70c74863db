// Stand-in for com.bytedance.sdk.openadsdk.tools.LogAdapter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.tools;

public class LogAdapter {
    public LogAdapter() {}
    public static void setLogSink(java.lang.Object a0, boolean a1) {}
    public static com.bytedance.sdk.component.LogWriter writer;
}
