// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.component.interact.InteractCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

public interface InteractCallback {
    public default void onHide() {}
    public default void onIdle() {}
    public default void onRequestShow() {}
    public default void onShow() {}
    public default void onVisibilityChanged(boolean a0) {}
}
