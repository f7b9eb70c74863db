// Stand-in for com.bytedance.sdk.openadsdk.tracking.AdTrackHelper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.tracking;

public class AdTrackHelper {
    public AdTrackHelper() {}
    public static void appendAdData(org.json.JSONObject a0, java.lang.Object a1) {}
}
