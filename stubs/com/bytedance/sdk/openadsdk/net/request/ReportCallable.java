// Stand-in for com.bytedance.sdk.openadsdk.net.request.ReportCallable, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.net.request;

public interface ReportCallable extends com.bytedance.sdk.openadsdk.event.callback.ReportCallable {
    public default com.bytedance.sdk.openadsdk.core.tt.report.ReportTask buildTask() throws Exception { return null; }
    public default com.bytedance.sdk.openadsdk.core.tt.report.ReportTask call() throws Exception { return buildTask(); }
}
