// Stand-in for com.bytedance.sdk.openadsdk.core.download.config.DownloadConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.download.config;

public class DownloadConfig {
    public DownloadConfig() {}
    public static com.bytedance.sdk.openadsdk.core.download.config.DownloadConfig fromJson(org.json.JSONObject a0) { return null; }
}
