// Stand-in for com.bytedance.sdk.openadsdk.core.stats.listener.ReportListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.stats.listener;

public interface ReportListener {
    public default void onReport(com.bytedance.sdk.openadsdk.log.event.ReportCallable a0, java.lang.String a1, boolean a2) {}
    public default void run() {}
}
