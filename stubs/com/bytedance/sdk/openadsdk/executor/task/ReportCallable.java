// Stand-in for com.bytedance.sdk.openadsdk.executor.task.ReportCallable, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.executor.task;

public interface ReportCallable extends com.bytedance.sdk.openadsdk.event.callback.ReportCallable {
    public default com.bytedance.sdk.openadsdk.core.tt.report.ReportTask call() throws Exception { return null; }
}
