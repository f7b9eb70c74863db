// Stand-in for com.bytedance.monitor.core.ReportType, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.monitor.core;

public class ReportType {
    public ReportType() {}
    public static com.bytedance.monitor.core.ReportType DEFAULT;
}
