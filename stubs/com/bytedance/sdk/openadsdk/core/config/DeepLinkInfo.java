// Stand-in for com.bytedance.sdk.openadsdk.core.config.DeepLinkInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class DeepLinkInfo {
    public DeepLinkInfo() {}
    public java.lang.String getDeepLinkUrl() { return null; }
    public void writeTo(org.json.JSONObject a0) {}
}
