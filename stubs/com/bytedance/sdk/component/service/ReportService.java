// Stand-in for com.bytedance.sdk.component.service.ReportService, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.service;

public class ReportService {
    public ReportService() {}
    public void report(java.lang.String a0, org.json.JSONObject a1, java.lang.Throwable a2) {}
    public void report(java.lang.String a0, org.json.JSONObject a1) {}
}
