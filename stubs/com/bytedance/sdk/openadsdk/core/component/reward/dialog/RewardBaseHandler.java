// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardBaseHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

public class RewardBaseHandler {
    public RewardBaseHandler() {}
    public RewardBaseHandler(android.app.Activity a0, java.lang.Object a1, com.bytedance.sdk.openadsdk.core.config.AdMeta a2) {}
    public RewardBaseHandler(android.app.Activity a0, java.lang.Object a1) {}
    public android.app.Activity activity;
    public com.bytedance.sdk.openadsdk.core.config.AdInfo3 adInfo;
    public com.bytedance.sdk.openadsdk.core.config.AdMeta adMeta;
    public com.bytedance.sdk.openadsdk.core.config.AdInfo3 adModel;
    public java.lang.String amount;
    public boolean compact;
    public int count;
    public java.lang.CharSequence currency;
    public java.lang.Object extraParams;
    public boolean hasReward;
    public java.lang.Object rewardConfig;
    public java.lang.Object rewardListener;
    public java.lang.Object rewardMeta;
    public java.lang.Object rewardState;
    public java.lang.Object sceneType;
    public boolean showEnabled;
    public int shownCount;
    public java.lang.Object slotTag;
    public java.lang.Object trackingTag;
    public boolean useAltMessage;
    public void addParams(java.lang.Object a0) {}
    public java.lang.String buildExtraJson() { return null; }
    public com.bytedance.sdk.openadsdk.core.component.reward.dialog.RenderResult buildResult(com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback a0) { return null; }
    public boolean canShow() { return false; }
    public void configure(java.lang.Object a0) {}
    public com.bytedance.sdk.openadsdk.core.component.reward.dialog.RenderResult createRewardStrategy(com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback a0) { return null; }
    public void dismissDialog() {}
    public boolean getAdType() { return false; }
    public android.view.View getBottomView() { return null; }
    public java.lang.String getContent() { return null; }
    public java.lang.String getData() { return null; }
    public int getDialogType() { return 0; }
    public float getDisplayRatio() { return 0; }
    public int getDisplayType() { return 0; }
    public int getDuration() { return 0; }
    public int getEndCardType() { return 0; }
    public java.lang.String getEndCardUrl() { return null; }
    public float getEndScale() { return 0; }
    public int getHeight() { return 0; }
    public float getHeightRatio() { return 0; }
    public int getItemCount() { return 0; }
    public java.lang.String getJson() { return null; }
    public int getMaxPlayTimes() { return 0; }
    public float getRewardRatio() { return 0; }
    public float getStartScale() { return 0; }
    public java.lang.String getTitle() { return null; }
    public android.view.View getTopView() { return null; }
    public int getType() { return 0; }
    public float getVolume() { return 0; }
    public int getWidth() { return 0; }
    public float getWidthRatio() { return 0; }
    public boolean isActive() { return false; }
    public boolean isDialogShowing() { return false; }
    public boolean isMuted() { return false; }
    public boolean isRewardEligible() { return false; }
    public void onBindWidget(com.bytedance.sdk.openadsdk.core.widget.DialogBuilder a0) {}
    public void onPlayFinished(com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback a0) {}
    public com.bytedance.sdk.openadsdk.core.component.reward.dialog.RenderResult render(com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback a0) { return null; }
    public void setConfig(java.lang.Object a0) {}
    public void setDynamicJson(java.lang.String a0) {}
    public void setRewardConfig(java.lang.Object a0) {}
    public void setRewardInfo(java.lang.Object a0) {}
    public void setRewardListener(java.lang.Object a0) {}
    public void setRewardMeta(java.lang.Object a0) {}
    public void setRewardState(java.lang.Object a0) {}
    public void setSceneType(java.lang.Object a0) {}
    public void setShowEnabled(boolean a0) {}
    public void setSlotTag(java.lang.Object a0) {}
    public void setTrackingTag(java.lang.Object a0) {}
    public com.bytedance.sdk.openadsdk.core.component.reward.dialog.RenderResult show(com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback a0) { return null; }
    public com.bytedance.sdk.openadsdk.core.component.reward.dialog.RenderResult showDialog(com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback a0) { return null; }
    public com.bytedance.sdk.openadsdk.core.component.reward.dialog.RenderResult showRewardDialog(com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback a0) { return null; }
}
