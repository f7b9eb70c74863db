// Stand-in for com.bytedance.sdk.openadsdk.tracking.AdJsonHelper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.tracking;

public class AdJsonHelper {
    public AdJsonHelper() {}
    public static void putAdInfo(org.json.JSONObject a0, java.lang.Object a1) {}
}
