// Stand-in for com.bytedance.sdk.openadsdk.core.settings.PlayableConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.settings;

public class PlayableConfig {
    public PlayableConfig() {}
    public static com.bytedance.sdk.openadsdk.core.settings.PlayableConfig fromString(java.lang.String a0) { return null; }
}
