// Stand-in for com.bytedance.core.report.ReportEvent, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.core.report;

public class ReportEvent extends com.bytedance.vf.report.ReportCallback {
    public ReportEvent() {}
}
