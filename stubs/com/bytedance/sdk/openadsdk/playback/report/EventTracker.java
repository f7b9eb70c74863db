// Stand-in for com.bytedance.sdk.openadsdk.playback.report.EventTracker, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.playback.report;

public class EventTracker {
    public EventTracker() {}
    public static void onEvent(java.lang.String a0, java.lang.Object a1) {}
}
