// Stand-in for com.bytedance.sdk.openadsdk.core.appdownload.DownloadModel, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.appdownload;

public class DownloadModel extends com.bytedance.sdk.openadsdk.core.appdownload.ReportEvent {
    public DownloadModel() {}
    public org.json.JSONObject getExtra() { return null; }
}
