// Stand-in for com.bytedance.sdk.openadsdk.log.event.ReportCallable, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.log.event;

public class ReportCallable {
    public ReportCallable() {}
    public com.bytedance.sdk.openadsdk.core.tt.report.ReportTask getEvent() { return null; }
}
