// Stand-in for com.bytedance.sdk.openadsdk.core.fc.report.EventReporter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.fc.report;

public class EventReporter {
    public EventReporter() {}
    public static java.lang.Object attachListener(java.util.Map<java.lang.String,java.lang.Object> a0, java.lang.Object a1) { return null; }
    public static java.lang.Object buildCallback(java.lang.Object a0, boolean a1) { return null; }
    public static boolean handleUri(android.net.Uri a0, com.bytedance.sdk.openadsdk.core.config.AdInfo a1, android.content.Context a2, java.lang.String a3, int a4) { return false; }
    public static boolean isDownloadUrl(java.lang.String a0) { return false; }
    public static boolean queryInt(java.util.function.Function<android.util.SparseArray<java.lang.Object>,java.lang.Object> a0, java.lang.Object a1) { return false; }
    public static java.lang.Object report(java.lang.String a0, java.lang.String a1, java.lang.String a2, java.lang.String a3, int a4, int a5, android.graphics.Bitmap a6, java.lang.String a7, java.lang.String a8, java.lang.String a9) { return null; }
    public static void reportClick(java.lang.String a0, java.lang.String a1, java.lang.Object a2, java.lang.Object a3, java.lang.Object a4) {}
    public static void reportCount(int a0, int a1) {}
    public static void reportEvent(java.lang.String a0, java.lang.Object a1, java.lang.Object a2, java.lang.Object a3) {}
    public static void reportPayload(boolean a0, java.lang.Object a1, java.lang.Object a2) {}
    public static void reportProgress(int a0, int a1) {}
    public static void reportSlot(java.lang.Object a0, java.lang.Object a1) {}
    public static void reportStatus(java.lang.String a0, java.lang.Object a1) {}
    public static void reportVideo(java.lang.Object a0, java.lang.Object a1, boolean a2) {}
}
