// Stand-in for com.bytedance.sdk.openadsdk.core.video.nativevideo.VideoController, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.video.nativevideo;

public interface VideoController {
    public default boolean isCompleted() { return false; }
    public default boolean isPlaying() { return false; }
}
