// Stand-in for com.bytedance.sdk.openadsdk.core.interaction.callback.AdCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.interaction.callback;

public interface AdCallback {
    java.lang.Object callback = null;
    public default void onError(boolean a0) {}
    public default void onSuccess() {}
}
