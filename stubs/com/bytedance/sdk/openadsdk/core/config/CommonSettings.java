// Stand-in for com.bytedance.sdk.openadsdk.core.config.CommonSettings, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class CommonSettings {
    public CommonSettings() {}
    public void writeTo(org.json.JSONObject a0) {}
}
