// Stand-in for com.bytedance.sdk.openadsdk.core.AdParser, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class AdParser {
    public AdParser() {}
    public static int fetchStatus(com.bytedance.sdk.openadsdk.core.config.AdEntity a0, int a1) { return 0; }
    public static com.bytedance.sdk.openadsdk.core.config.AdInfo3 parse(org.json.JSONObject a0) { return null; }
    public static com.bytedance.sdk.openadsdk.core.config.AdExtraInfo parseExtra(org.json.JSONObject a0) { return null; }
}
