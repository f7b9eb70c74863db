// Stand-in for com.bytedance.sdk.openadsdk.core.adload.callback.LoadCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.adload.callback;

public interface LoadCallback {
    public default void onCompleted() {}
    public default void onFailed() {}
    public default void onReady() {}
}
