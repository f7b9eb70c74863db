// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.control.RewardBaseController, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.control;

public class RewardBaseController {
    public RewardBaseController() {}
    public RewardBaseController(com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity a0, java.lang.Object a1) {}
    public com.bytedance.sdk.openadsdk.core.ugeno.UGenoUtils UGenoUtils;
    public com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity activity;
    public com.bytedance.sdk.openadsdk.core.config.AdInfo3 adInfo;
    public com.bytedance.sdk.openadsdk.core.action.ClickableAd backupTracker;
    public java.lang.Object container;
    public java.lang.Object countdownConfig;
    public com.bytedance.sdk.openadsdk.core.component.reward.layout.CountdownRewardLayout endCardHelper;
    public com.bytedance.sdk.openadsdk.core.action.ClickableAd endCardTracker;
    public java.lang.Object endCardView;
    public boolean finished;
    public java.lang.Object frequencyController;
    public float heightScale;
    public java.lang.Object initialized;
    public com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayout layout;
    public int orientation;
    public com.bytedance.sdk.openadsdk.core.fc.interaction.VideoHandler pageState;
    public boolean pendingFlag;
    public boolean playCompleted;
    public com.bytedance.sdk.openadsdk.core.action.ClickableAd preloadTracker;
    public java.lang.Object privacyManager;
    public java.lang.Object reportSource;
    public java.lang.Object result;
    public com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayoutEndCard rewardLayout;
    public int screenOrientation;
    public java.lang.Object settings;
    public java.lang.Object skipConfig;
    public boolean skipped;
    public java.lang.Object slotTag;
    public com.bytedance.sdk.openadsdk.core.component.reward.controller.TopBarController topBar;
    public boolean useAlternateText;
    public java.lang.Object videoController;
    public float widthScale;
    public void applyEndCardStep(int a0) {}
    public void applyRewardState(java.lang.Object a0) {}
    public void attachView(android.view.View a0) {}
    public void bindListeners() {}
    public boolean canReplayVideo() { return false; }
    public boolean canShowReward() { return false; }
    public boolean canSkipOnEnd() { return false; }
    public boolean canSkipVideo() { return false; }
    public void cleanup() {}
    public android.view.View createContentView() { return null; }
    public com.bytedance.sdk.openadsdk.core.component.reward.dialog.RenderResult createEndCard(com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback a0) { return null; }
    public android.view.View createEndCardView() { return null; }
    public com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayout createLayout(boolean a0) { return null; }
    public android.view.View createView() { return null; }
    public void fillJsonExtras(org.json.JSONObject a0) {}
    public void finishReward() {}
    public int getCountdown(boolean a0) { return 0; }
    public java.lang.Object getCurrentExposure() { return null; }
    public int getDisplayMode() { return 0; }
    public boolean getDuration() { return false; }
    public int getElapsedSeconds() { return 0; }
    public boolean getElapsedTime() { return false; }
    public java.lang.Object getEndCardConfig() { return null; }
    public java.util.Map<java.lang.String, java.lang.Object> getExtras() { return null; }
    public com.bytedance.sdk.openadsdk.core.video.callback.VideoController getListener() { return null; }
    public int getMaxCount() { return 0; }
    public int getMinRemainingTime(boolean a0) { return 0; }
    public int getOffset() { return 0; }
    public int getPendingCount() { return 0; }
    public int getPlayState() { return 0; }
    public int getPlayedDuration() { return 0; }
    public long getPlayedMillis() { return 0; }
    public boolean getPlayedSeconds() { return false; }
    public int getRemainingCountdown() { return 0; }
    public int getRemainingRewardTime() { return 0; }
    public int getRequestTime(java.lang.Object a0) { return 0; }
    public java.lang.Object getRewardInfo() { return null; }
    public java.lang.Object getRewardOptions() { return null; }
    public java.lang.Object getRewardState(boolean a0) { return null; }
    public int getRewardType() { return 0; }
    public int getSecondsLeft(boolean a0) { return 0; }
    public int getStyleId() { return 0; }
    public boolean getThreshold() { return false; }
    public int getTotalCount(boolean a0) { return 0; }
    public int getTotalPlayDuration() { return 0; }
    public int getTypeCode() { return 0; }
    public void handleBack() {}
    public boolean hasBackupEndCard() { return false; }
    public void initRewardState() {}
    public void initSwipePages() {}
    public boolean isCloseEnabled() { return false; }
    public boolean isCloseOnFinish() { return false; }
    public boolean isDialogShowing() { return false; }
    public boolean isEndCardComplete() { return false; }
    public boolean isEndCardEnabled() { return false; }
    public boolean isEndCardShowing() { return false; }
    public boolean isEnded() { return false; }
    public boolean isFinishOnBack() { return false; }
    public boolean isFullScreen() { return false; }
    public boolean isHidden() { return false; }
    public boolean isLocked() { return false; }
    public boolean isPageLoadable() { return false; }
    public boolean isPlayable() { return false; }
    public boolean isSkippable() { return false; }
    public boolean isTimerEnabled() { return false; }
    public boolean loadFromCache(java.lang.Object a0, com.bytedance.sdk.openadsdk.core.listener.AdListCallback a1) { return false; }
    public void loadRewardConfig() {}
    public void onActivityResult(int a0, int a1, android.content.Intent a2) {}
    public void onAdStart() {}
    public void onAdStateChanged(boolean a0) {}
    public void onAdStop(com.bytedance.sdk.openadsdk.core.config.SystemInfo a0) {}
    public void onClose() {}
    public void onComplete() {}
    public void onCountdownUpdated(int a0) {}
    public void onEndCardShown() {}
    public void onFinish() {}
    public void onFocusChanged(boolean a0) {}
    public void onLayoutChanged(boolean a0) {}
    public void onPageChanged(boolean a0) {}
    public void onPageShown() {}
    public void onPageStart() {}
    public void onPageStop() {}
    public void onPause() {}
    public void onPlayProgress() {}
    public void onProgress(long a0, long a1) {}
    public void onRender() {}
    public void onResume() {}
    public void onRewardComplete() {}
    public void onShow() {}
    public void onStart() {}
    public void onStateChanged(int a0) {}
    public void onStop() {}
    public void onVideoStop() {}
    public void onVisibilityChanged(boolean a0) {}
    public void putPageExtras(java.util.Map<java.lang.String, java.lang.Object> a0) {}
    public void putPageInfo(java.util.Map<java.lang.String, java.lang.Object> a0) {}
    public void refreshLayout() {}
    public void register(com.bytedance.sdk.openadsdk.core.config.SystemInfo a0) {}
    public void release() {}
    public void resetFlags() {}
    public void resumePlayback() {}
    public boolean shouldAutoPlay() { return false; }
    public boolean shouldShowEndCard() { return false; }
    public boolean shouldSkipReward() { return false; }
    public void showEndCardView() {}
    public com.bytedance.sdk.openadsdk.core.component.reward.dialog.RenderResult startEndCardFlow(com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback a0) { return null; }
    public void startRewardFlow() {}
    public void stop(java.lang.Object a0) {}
    public boolean tryPlay(java.lang.Object a0, com.bytedance.sdk.openadsdk.core.listener.AdLoadListener a1) { return false; }
    public void updateLayoutState() {}
    public void updateRewardProgress() {}
    public void updateWidgets() {}
}
