// Stand-in for com.bytedance.sdk.openadsdk.core.fc.action.callback.ActionCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.fc.action.callback;

public interface ActionCallback {
    public default void onComplete() {}
}
