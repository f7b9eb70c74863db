// Stand-in for com.bytedance.sdk.openadsdk.core.playable.PlayableManager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.playable;

public class PlayableManager {
    public PlayableManager() {}
    public static com.bytedance.sdk.openadsdk.core.playable.PlayableManager getInstance() { return null; }
    public int getRequestTime(java.lang.Object a0) { return 0; }
    public boolean loadFromCache(java.lang.Object a0, com.bytedance.sdk.openadsdk.core.listener.AdListCallback a1) { return false; }
    public void onAdStart(com.bytedance.sdk.openadsdk.core.config.SystemInfo a0) {}
    public void onAdStop(com.bytedance.sdk.openadsdk.core.config.SystemInfo a0) {}
    public void register(com.bytedance.sdk.openadsdk.core.config.SystemInfo a0) {}
    public void stop(java.lang.Object a0) {}
    public boolean tryPlay(java.lang.Object a0, com.bytedance.sdk.openadsdk.core.listener.AdLoadListener a1) { return false; }
}
