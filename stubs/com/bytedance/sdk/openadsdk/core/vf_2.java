// Stand-in for com.bytedance.sdk.openadsdk.core.vf_2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class vf_2 {
    public vf_2() {}
    public static com.bytedance.sdk.openadsdk.core.config.yr vf(org.json.JSONObject a0) { return null; }
}
