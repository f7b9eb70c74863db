// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.view.RewardDialog, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.view;

public class RewardDialog {
    public RewardDialog() {}
    public RewardDialog(java.lang.Object a0, com.bytedance.sdk.openadsdk.core.config.SystemInfo a1, java.lang.Object a2) {}
    public void dismiss() {}
    public void onConfirm(android.app.Dialog a0) {}
    public void onDismiss(android.app.Dialog a0) {}
    public void setPopupHelper(com.bytedance.sdk.openadsdk.core.action.ClickableAd a0) {}
    public void show() {}
    public static class Listener {
        public Listener() {}
    }
}
