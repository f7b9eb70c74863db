// Stand-in for com.bytedance.vf.report.ReportCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.vf.report;

public class ReportCallback {
    public ReportCallback() {}
}
