// Stand-in for com.bytedance.sdk.openadsdk.core.config.LiveExtraInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class LiveExtraInfo {
    public LiveExtraInfo() {}
    public org.json.JSONArray getItems() { return null; }
}
