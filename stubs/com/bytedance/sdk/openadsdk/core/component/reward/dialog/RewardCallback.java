// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

public interface RewardCallback {
    com.bytedance.sdk.openadsdk.core.ugeno.UGenoUtils UGenoUtils = null;
    java.lang.Object activity = null;
    public default void onAction() {}
    public default void onActionClick() {}
    public default void onCancel() {}
    public default void onClose() {}
    public default void onComplete() {}
    public default void onConfirm() {}
    public default void onDismiss() {}
    public default void onError() {}
    public default void onRewardCount(int a0) {}
}
