// Stand-in for com.bytedance.sdk.openadsdk.core.AdPromptHelper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class AdPromptHelper {
    public AdPromptHelper() {}
    public static void showPrompt(com.bytedance.sdk.openadsdk.core.config.AdInfo a0, java.lang.String a1) {}
}
