// Stand-in for com.bytedance.sdk.openadsdk.monitor.ReportCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.monitor;

public class ReportCallback {
    public ReportCallback() {}
    public void onPageError() {}
    public void onPageFinished() {}
    public void onPageStarted() {}
}
