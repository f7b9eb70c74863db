// Stand-in for com.bytedance.sdk.openadsdk.core.blurcache.api.DownloadHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.blurcache.api;

public class DownloadHandler {
    public DownloadHandler() {}
    public void release() {}
}
