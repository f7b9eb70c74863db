// Stand-in for com.bytedance.sdk.openadsdk.core.blurcache.api.DownloadTask2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.blurcache.api;

public class DownloadTask2 extends com.bytedance.sdk.openadsdk.core.blurcache.api.DownloadHandler {
    public DownloadTask2() {}
    public void bind(java.lang.Object a0, boolean a1) {}
    public void onResume() {}
    public void resumeDownload() {}
    public java.lang.Object setDownloadListener(java.lang.Object a0) { return null; }
    public void setInteractionType(int a0) {}
    public void setPaused(boolean a0) {}
    public void setResumable(boolean a0) {}
    public java.lang.Object setStatusCallback(java.lang.Object a0) { return null; }
    public interface StatusCallback {
    }
}
