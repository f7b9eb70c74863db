// Stand-in for com.bytedance.sdk.openadsdk.core.config.BiddingSettings, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class BiddingSettings {
    public BiddingSettings() {}
    public static void parse(org.json.JSONObject a0) {}
}
