// Stand-in for com.bytedance.sdk.openadsdk.media.PlayableChecker, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.media;

public class PlayableChecker {
    public PlayableChecker() {}
    public static boolean isPlayable(com.bytedance.sdk.openadsdk.core.config.AdEntity a0) { return false; }
}
