// Stand-in for com.bytedance.sdk.openadsdk.event.extra.ExtraFiller, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.event.extra;

public interface ExtraFiller {
    public default void fill(org.json.JSONObject a0) {}
}
