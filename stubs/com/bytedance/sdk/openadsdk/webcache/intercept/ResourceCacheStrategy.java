// Stand-in for com.bytedance.sdk.openadsdk.webcache.intercept.ResourceCacheStrategy, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.webcache.intercept;

public class ResourceCacheStrategy {
    public ResourceCacheStrategy() {}
    public ResourceCacheStrategy(java.lang.Object a0, java.lang.String a1, java.lang.String a2, org.json.JSONObject a3, java.lang.String a4, java.lang.String a5) {}
}
