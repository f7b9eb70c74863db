// Stand-in for com.bytedance.sdk.openadsdk.core.live.plugin.LiveCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.live.plugin;

public interface LiveCallback {
    public default void onResult(java.lang.Object a0) {}
}
