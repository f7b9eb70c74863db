// Stand-in for com.bytedance.sdk.openadsdk.core.reward.verify.ResultCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.reward.verify;

public interface ResultCallback<T> {
    public default void onResult(T a0, long a1, long a2) {}
}
