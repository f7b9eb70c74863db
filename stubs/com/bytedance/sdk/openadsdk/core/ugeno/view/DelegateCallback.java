// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.view.DelegateCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

public interface DelegateCallback {
    com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity TTDelegateActivity = null;
    public default void onFailure(int a0, java.lang.String a1) {}
    public default void onSuccess(java.lang.Object a0) {}
}
