// Stand-in for com.bytedance.sdk.openadsdk.core.stats.ReportDispatcher, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.stats;

public class ReportDispatcher {
    public ReportDispatcher() {}
    public static com.bytedance.sdk.openadsdk.core.stats.ReportDispatcher getInstance() { return null; }
    public java.lang.Object submitRequest(java.lang.Object a0, java.lang.String a1) { return null; }
}
