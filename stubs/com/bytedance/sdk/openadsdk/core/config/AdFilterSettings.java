// Stand-in for com.bytedance.sdk.openadsdk.core.config.AdFilterSettings, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdFilterSettings {
    public AdFilterSettings() {}
    public static void parse(org.json.JSONObject a0) {}
}
