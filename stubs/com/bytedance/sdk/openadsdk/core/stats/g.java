// Stand-in for com.bytedance.sdk.openadsdk.core.stats.g, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.stats;

public class g {
    public g() {}
    public static com.bytedance.sdk.openadsdk.core.stats.g vf() { return null; }
    public void vf(java.lang.String a0, org.json.JSONObject a1) {}
}
