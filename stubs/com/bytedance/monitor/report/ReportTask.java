// Stand-in for com.bytedance.monitor.report.ReportTask, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.monitor.report;

public abstract class ReportTask extends com.bytedance.core.report.ReportEvent {
}
