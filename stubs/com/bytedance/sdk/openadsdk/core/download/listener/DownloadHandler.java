// Stand-in for com.bytedance.sdk.openadsdk.core.download.listener.DownloadHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.download.listener;

public class DownloadHandler extends com.bytedance.sdk.openadsdk.core.download.base.DownloadHandler {
    public DownloadHandler() {}
    public java.lang.Object setDownloadListener(java.lang.Object a0) { return null; }
}
