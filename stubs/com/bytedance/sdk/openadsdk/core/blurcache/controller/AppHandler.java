// Stand-in for com.bytedance.sdk.openadsdk.core.blurcache.controller.AppHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.blurcache.controller;

public class AppHandler extends com.bytedance.sdk.openadsdk.core.blurcache.api.DownloadTask2 {
    public AppHandler() {}
    public com.bytedance.sdk.openadsdk.core.download.DownloadManager2 getHelper() { return null; }
}
