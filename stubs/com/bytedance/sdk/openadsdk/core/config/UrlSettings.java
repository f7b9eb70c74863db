// Stand-in for com.bytedance.sdk.openadsdk.core.config.UrlSettings, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class UrlSettings {
    public UrlSettings() {}
    public static void parse(org.json.JSONObject a0) {}
}
