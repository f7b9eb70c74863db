// Stand-in for com.bytedance.sdk.openadsdk.api.open.video.stats.VideoPlayStatsListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.api.open.video.stats;

public interface VideoPlayStatsListener {
    public default java.lang.String getVideoUrl() { return null; }
    public default void onBreak(long a0, int a1, int a2) {}
    public default void onBufferUpdate(int a0, int a1) {}
    public default void onComplete() {}
    public default void onContinue(long a0) {}
    public default void onPause(long a0) {}
    public default void onPlay() {}
    public default void onStart() {}
    public default void onStop(long a0) {}
}
