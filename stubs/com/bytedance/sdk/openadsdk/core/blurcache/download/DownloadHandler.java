// Stand-in for com.bytedance.sdk.openadsdk.core.blurcache.download.DownloadHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.blurcache.download;

public class DownloadHandler {
    public DownloadHandler() {}
    public java.lang.Object getController() { return null; }
    public java.util.Map<? extends java.lang.String,? extends java.lang.Object> getExtraMap() { return null; }
}
