// Stand-in for com.bytedance.sdk.openadsdk.core.download.common.DownloadListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.download.common;

public interface DownloadListener {
    public default void onDownloadActive(long a0, long a1, java.lang.String a2) {}
    public default void onDownloadFailed(long a0, long a1, java.lang.String a2) {}
    public default void onDownloadFinished(long a0, long a1, java.lang.String a2) {}
    public default void onDownloadIdle() {}
    public default void onDownloadPaused(long a0, long a1, java.lang.String a2) {}
    public default void onDownloadStart() {}
    public default void onInstalled(long a0, long a1, java.lang.String a2) {}
}
