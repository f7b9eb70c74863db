// Stand-in for com.bytedance.sdk.openadsdk.core.config.RewardConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class RewardConfig {
    public RewardConfig() {}
    public void writeTo(org.json.JSONObject a0) {}
}
