// Stand-in for com.bytedance.sdk.component.monitor.ReportService, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.monitor;

public class ReportService {
    public ReportService() {}
    public void report(java.lang.String a0, org.json.JSONObject a1, java.io.IOException a2) {}
}
