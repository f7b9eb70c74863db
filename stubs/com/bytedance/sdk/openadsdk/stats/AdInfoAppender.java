// Stand-in for com.bytedance.sdk.openadsdk.stats.AdInfoAppender, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.stats;

public class AdInfoAppender {
    public AdInfoAppender() {}
    public static void append(org.json.JSONObject a0, java.lang.Object a1) {}
}
