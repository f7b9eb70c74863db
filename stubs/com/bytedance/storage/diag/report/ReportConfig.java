// Stand-in for com.bytedance.storage.diag.report.ReportConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.storage.diag.report;

public class ReportConfig {
    public ReportConfig() {}
    public static void update(long a0) {}
}
