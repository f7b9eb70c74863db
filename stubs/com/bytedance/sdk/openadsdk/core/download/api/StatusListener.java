// Stand-in for com.bytedance.sdk.openadsdk.core.download.api.StatusListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.download.api;

public interface StatusListener {
    public default void onClose(long a0, java.lang.String a1, java.lang.String a2) {}
    public default void onComplete() {}
    public default void onEvent(java.lang.String a0, java.lang.String a1) {}
    public default void onPause(long a0, long a1, java.lang.String a2, java.lang.String a3) {}
    public default void onPlay(long a0, long a1, java.lang.String a2, java.lang.String a3) {}
    public default void onProgress(long a0, long a1, java.lang.String a2, java.lang.String a3) {}
}
