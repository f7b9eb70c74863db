// Stand-in for com.bytedance.sdk.openadsdk.core.model.AreaRect, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.model;

public class AreaRect {
    public AreaRect() {}
    public static com.bytedance.sdk.openadsdk.core.model.AreaRect fromJson(org.json.JSONObject a0) { return null; }
    public static double intersectionArea(com.bytedance.sdk.openadsdk.core.model.AreaRect a0, com.bytedance.sdk.openadsdk.core.model.AreaRect a1) { return 0; }
    public static com.bytedance.sdk.openadsdk.core.model.AreaRect union(java.lang.Object a0, com.bytedance.sdk.openadsdk.core.model.AreaRect a1) { return null; }
    public int height;
    public double width;
}
