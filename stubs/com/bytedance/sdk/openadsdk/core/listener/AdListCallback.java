// Stand-in for com.bytedance.sdk.openadsdk.core.listener.AdListCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.listener;

public interface AdListCallback {
    public default void onResult(boolean a0, java.util.List<com.bytedance.sdk.openadsdk.core.config.AdInfo3> a1, boolean a2) {}
    public default void sendSuccess(org.json.JSONObject a0) {}
}
