// Stand-in for com.bytedance.sdk.openadsdk.core.blurcache.controller.LinkHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.blurcache.controller;

public class LinkHandler extends com.bytedance.sdk.openadsdk.core.blurcache.api.DownloadTask2 {
    public LinkHandler() {}
    public void setAutoInstall(boolean a0) {}
}
