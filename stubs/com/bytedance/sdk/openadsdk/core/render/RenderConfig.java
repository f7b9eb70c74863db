// Stand-in for com.bytedance.sdk.openadsdk.core.render.RenderConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.render;

public class RenderConfig {
    public RenderConfig() {}
    public static com.bytedance.sdk.openadsdk.core.render.RenderConfig fromJson(org.json.JSONObject a0) { return null; }
}
