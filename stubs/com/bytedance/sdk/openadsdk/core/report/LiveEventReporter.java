// Stand-in for com.bytedance.sdk.openadsdk.core.report.LiveEventReporter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.report;

public class LiveEventReporter {
    public LiveEventReporter() {}
    public static void reportEvent(java.lang.Object a0, java.lang.String a1, int a2, int a3, int a4, boolean a5) {}
}
