// Stand-in for com.bytedance.sdk.openadsdk.core.config.LandingPageConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class LandingPageConfig {
    public LandingPageConfig() {}
    public void writeTo(org.json.JSONObject a0) {}
}
