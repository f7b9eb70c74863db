// Stand-in for com.bytedance.sdk.openadsdk.report.Payload, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.report;

public interface Payload {
    public default void fillJson(org.json.JSONObject a0) {}
    public default void toJson(org.json.JSONObject a0) {}
}
