// Stand-in for com.bytedance.sdk.openadsdk.core.download.DownloadManager2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.download;

public interface DownloadManager2 {
    public default void downloadAd(android.content.Context a0, org.json.JSONObject a1, java.lang.String a2, int a3, boolean a4, boolean a5) {}
    public default void handleAdEvent(android.content.Context a0, org.json.JSONObject a1, java.lang.String a2, java.lang.String a3) {}
    public default void handleCancel(org.json.JSONObject a0) {}
    public default void handleResume(org.json.JSONObject a0) {}
    public default void pauseAll() {}
    public default void releaseAll() {}
    public default void resumeAll() {}
    public default void setAutoDownload(boolean a0) {}
    public default void setHandlerPaused(java.lang.String a0, boolean a1) {}
    public default void setResumable(boolean a0) {}
}
