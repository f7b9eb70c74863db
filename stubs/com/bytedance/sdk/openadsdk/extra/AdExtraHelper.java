// Stand-in for com.bytedance.sdk.openadsdk.extra.AdExtraHelper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.extra;

public class AdExtraHelper {
    public AdExtraHelper() {}
    public static java.lang.Object appendAdInfo(org.json.JSONObject a0, java.lang.Object a1) { return null; }
}
