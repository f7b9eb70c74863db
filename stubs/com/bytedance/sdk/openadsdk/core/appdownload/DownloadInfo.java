// Stand-in for com.bytedance.sdk.openadsdk.core.appdownload.DownloadInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.appdownload;

public class DownloadInfo {
    public DownloadInfo() {}
    public static com.bytedance.sdk.openadsdk.core.appdownload.DownloadInfo create() { return null; }
    public java.lang.Object setEvent(java.lang.Object a0) { return null; }
}
