// Stand-in for com.bytedance.sdk.openadsdk.core.live.callback.LiveCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.live.callback;

public interface LiveCallback {
    public default void onResult(int a0) {}
}
