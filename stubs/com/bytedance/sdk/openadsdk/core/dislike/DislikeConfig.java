// Stand-in for com.bytedance.sdk.openadsdk.core.dislike.DislikeConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.dislike;

public class DislikeConfig {
    public DislikeConfig() {}
    public static com.bytedance.sdk.openadsdk.core.dislike.DislikeConfig fromJson(org.json.JSONObject a0) { return null; }
    public static com.bytedance.sdk.openadsdk.core.feedback.DislikeInfo parse(int a0) { return null; }
    public static com.bytedance.sdk.openadsdk.core.feedback.DislikeInfo parse(java.lang.String a0) { return null; }
}
