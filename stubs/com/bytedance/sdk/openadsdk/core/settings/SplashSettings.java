// Stand-in for com.bytedance.sdk.openadsdk.core.settings.SplashSettings, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.settings;

public class SplashSettings {
    public SplashSettings() {}
    public static com.bytedance.sdk.openadsdk.core.settings.SplashSettings fromJson(org.json.JSONObject a0) { return null; }
}
