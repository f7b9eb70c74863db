// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.business.endcard.BaseEndCard, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.business.endcard;

public class BaseEndCard {
    public BaseEndCard() {}
    public BaseEndCard(android.app.Activity a0, java.lang.Object a1, com.bytedance.sdk.openadsdk.core.config.AdMeta a2) {}
    public BaseEndCard(android.app.Activity a0, java.lang.Object a1) {}
    public android.app.Activity activity;
    public com.bytedance.sdk.openadsdk.core.config.AdInfo3 adInfo;
    public java.lang.Object extra;
    public java.lang.String primaryText;
    public java.lang.String secondaryText;
    public boolean canShow() { return false; }
    public void dismiss() {}
    public java.lang.String getData() { return null; }
    public float getDisplayRatio() { return 0; }
    public int getType() { return 0; }
    public void hide() {}
    public boolean isReady() { return false; }
    public boolean isShowing() { return false; }
    public void onRelease() {}
    public void release() {}
    public com.bytedance.sdk.openadsdk.core.component.reward.dialog.RenderResult render(com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback a0) { return null; }
    public com.bytedance.sdk.openadsdk.core.component.reward.dialog.RenderResult renderInternal(com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback a0) { return null; }
    public void reset() {}
    public java.lang.Object setCallback(com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback a0) { return null; }
    public void setRewardId(java.lang.String a0) {}
    public void setTag(java.lang.String a0) {}
    public void setUserId(java.lang.String a0) {}
    public void show() {}
}
