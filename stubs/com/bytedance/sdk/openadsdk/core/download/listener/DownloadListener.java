// Stand-in for com.bytedance.sdk.openadsdk.core.download.listener.DownloadListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.download.listener;

public interface DownloadListener {
    public default void onDownloadActive(long a0, long a1, java.lang.String a2, java.lang.String a3) {}
    public default void onDownloadFailed(long a0, long a1, java.lang.String a2, java.lang.String a3) {}
    public default void onDownloadFinished(long a0, java.lang.String a1, java.lang.String a2) {}
    public default void onDownloadPaused(long a0, long a1, java.lang.String a2, java.lang.String a3) {}
    public default void onIdle() {}
    public default void onInstalled(java.lang.String a0, java.lang.String a1) {}
}
