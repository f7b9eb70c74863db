// Stand-in for com.bytedance.sdk.openadsdk.core.fc.report.EventReporter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.fc.report;

public class EventReporter {
    public EventReporter() {}
    public static java.lang.Object attachListener(java.util.Map<java.lang.String,java.lang.Object> a0, java.lang.Object a1) { return null; }
    public static java.lang.Object buildCallback(java.lang.Object a0, boolean a1) { return null; }
    public static boolean isDownloadUrl(java.lang.String a0) { return false; }
    public static java.lang.Object report(java.lang.String a0, java.lang.String a1, java.lang.String a2, java.lang.String a3, int a4, int a5, android.graphics.Bitmap a6, java.lang.String a7, java.lang.String a8, java.lang.String a9) { return null; }
    public static void reportCount(int a0, int a1) {}
    public static void reportProgress(int a0, int a1) {}
}
