// Stand-in for com.bytedance.sdk.openadsdk.core.interaction.load.LoadCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.interaction.load;

public interface LoadCallback {
    public default void onFinish() {}
    public default void onResult(boolean a0) {}
}
