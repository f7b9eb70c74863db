// Stand-in for com.bytedance.sdk.openadsdk.stats.report.PlayEventReporter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.stats.report;

public class PlayEventReporter {
    public PlayEventReporter() {}
    public static void reportBreak(java.lang.Object a0, com.bytedance.sdk.openadsdk.report.PlayStats.Builder a1, java.lang.String a2, int a3, boolean a4) {}
    public static void reportComplete(java.lang.Object a0, com.bytedance.sdk.openadsdk.report.PlayStats.Builder a1) {}
    public static void reportContinue(java.lang.Object a0, com.bytedance.sdk.openadsdk.report.PlayStats.Builder a1, int a2) {}
    public static void reportPause(java.lang.Object a0, com.bytedance.sdk.openadsdk.report.PlayStats.Builder a1) {}
    public static void reportPlayStart(com.bytedance.sdk.openadsdk.core.config.AdInfo a0, java.lang.Object a1, com.bykv.vk.openvk.component.video.api.model.VideoPlayRequest a2, boolean a3) {}
    public static void reportStart(java.lang.Object a0, com.bytedance.sdk.openadsdk.report.PlayStats.Builder a1) {}
    public static void reportStop(java.lang.Object a0, com.bytedance.sdk.openadsdk.report.PlayStats.Builder a1, java.lang.Object a2, int a3) {}
}
