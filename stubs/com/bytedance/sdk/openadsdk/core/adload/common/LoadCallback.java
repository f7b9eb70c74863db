// Stand-in for com.bytedance.sdk.openadsdk.core.adload.common.LoadCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.adload.common;

public interface LoadCallback {
    public default void onComplete() {}
    public default void onLoad() {}
    public default void onStart() {}
}
