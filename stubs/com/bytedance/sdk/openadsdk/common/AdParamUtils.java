// Stand-in for com.bytedance.sdk.openadsdk.common.AdParamUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.common;

public class AdParamUtils {
    public AdParamUtils() {}
    public static void putAdInfo(org.json.JSONObject a0, java.lang.Object a1) {}
}
