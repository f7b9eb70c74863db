// Stand-in for com.bytedance.sdk.component.config.ReportScheduler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.config;

public class ReportScheduler {
    public ReportScheduler() {}
    public static void reportFor(android.content.Context a0, int a1) {}
    public static void setEnabled(boolean a0) {}
    public com.bytedance.sdk.component.net.config.DebugConfig getConfig(int a0) { return null; }
    public java.lang.Object getManager(int a0, android.content.Context a1) { return null; }
    public void startUpload() {}
}
