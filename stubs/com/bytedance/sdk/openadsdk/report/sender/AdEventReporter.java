// Stand-in for com.bytedance.sdk.openadsdk.report.sender.AdEventReporter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.report.sender;

public class AdEventReporter {
    public AdEventReporter() {}
    public static org.json.JSONObject buildEventJson(com.bykv.vk.openvk.component.video.api.model.VideoModel a0, java.lang.Object a1, int a2, int a3, java.lang.Object a4, long a5) { return null; }
    public static void reportLoadFailure(com.bytedance.sdk.openadsdk.report.model.ReportEntry<com.bytedance.sdk.openadsdk.report.ReportPayload> a0) {}
    public static void reportLoadStart(com.bytedance.sdk.openadsdk.report.model.ReportEntry<com.bytedance.sdk.openadsdk.report.DurationEvent> a0) {}
    public static void reportPlayError(com.bytedance.sdk.openadsdk.report.model.ReportEntry<com.bytedance.sdk.openadsdk.report.ProgressEvent> a0) {}
    public static void reportPlayerInit(com.bytedance.sdk.openadsdk.report.model.ReportEntry<com.bytedance.sdk.openadsdk.report.model.PreloadSizeEvent> a0) {}
}
