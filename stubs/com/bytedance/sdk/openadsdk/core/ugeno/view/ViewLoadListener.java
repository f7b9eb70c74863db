// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.view.ViewLoadListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

public interface ViewLoadListener {
    public default void onFailed(int a0, java.lang.String a1) {}
    public default void onSuccess(java.lang.Object a0) {}
}
