// Stand-in for com.bytedance.sdk.openadsdk.core.playable.PlayableManager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.playable;

public class PlayableManager {
    public PlayableManager() {}
    public static java.lang.Object getInstance() { return null; }
}
