// Stand-in for com.bytedance.sdk.openadsdk.core.download.base.DownloadHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.download.base;

public class DownloadHandler {
    public DownloadHandler() {}
    public void handle(com.bytedance.sdk.openadsdk.core.config.AdInfo a0, boolean a1) {}
}
