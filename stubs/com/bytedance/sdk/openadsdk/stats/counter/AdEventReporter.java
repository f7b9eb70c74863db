// Stand-in for com.bytedance.sdk.openadsdk.stats.counter.AdEventReporter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.stats.counter;

public class AdEventReporter {
    public AdEventReporter() {}
    public static com.bykv.vk.openvk.component.video.api.model.VideoModel getVideoModel(com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoController a0) { return null; }
    public static void reportError(com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoController a0, com.bytedance.sdk.openadsdk.report.PlayStats.Builder a1, java.lang.String a2, int a3, boolean a4) {}
    public static void reportPause(com.bykv.vk.openvk.component.video.api.control.VideoControl a0, com.bytedance.sdk.openadsdk.report.PlayStats.Builder a1) {}
    public static void reportPlayPause(com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoController a0, com.bytedance.sdk.openadsdk.report.PlayStats.Builder a1) {}
    public static void reportPlayStats(com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoController a0, com.bytedance.sdk.openadsdk.report.PlayStats.Builder a1, int a2) {}
    public static void reportProgress(com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoController a0, com.bytedance.sdk.openadsdk.report.PlayStats.Builder a1) {}
    public static void startPlayback(java.lang.Object a0, com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoController a1, com.bykv.vk.openvk.component.video.api.model.VideoModel a2, boolean a3) {}
}
