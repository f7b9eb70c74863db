// Stand-in for com.bytedance.sdk.openadsdk.core.config.ThrottleConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class ThrottleConfig {
    public ThrottleConfig() {}
    public static com.bytedance.sdk.openadsdk.core.config.ThrottleConfig fromJson(org.json.JSONObject a0) { return null; }
}
