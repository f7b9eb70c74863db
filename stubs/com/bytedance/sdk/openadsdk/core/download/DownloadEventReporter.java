// Stand-in for com.bytedance.sdk.openadsdk.core.download.DownloadEventReporter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.download;

public class DownloadEventReporter {
    public DownloadEventReporter() {}
    public static java.lang.Object sendReport(java.lang.String a0, java.lang.String a1, java.lang.String a2, java.lang.Object a3) { return null; }
}
