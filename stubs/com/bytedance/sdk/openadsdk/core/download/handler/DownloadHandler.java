// Stand-in for com.bytedance.sdk.openadsdk.core.download.handler.DownloadHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.download.handler;

public class DownloadHandler extends com.bytedance.sdk.openadsdk.core.blurcache.download.DownloadHandler {
    public DownloadHandler() {}
    public void attach(java.lang.Object a0) {}
    public void handleIntercept(com.bytedance.sdk.openadsdk.core.config.AdInfo a0, boolean a1) {}
    public void setEnabled(boolean a0) {}
}
