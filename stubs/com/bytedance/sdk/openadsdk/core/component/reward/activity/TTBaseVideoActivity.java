// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.activity;

public class TTBaseVideoActivity extends android.app.Activity {
    public TTBaseVideoActivity() {}
    public java.lang.Object af() { return null; }
    public void closeActivity() {}
    public void ei(int a0) {}
    public boolean ff() { return false; }
    public void g(int a0) {}
    public java.util.Map<java.lang.String,java.lang.Object> getEventExtras() { return null; }
    public java.lang.Object getExtraInfoProvider() { return null; }
    public java.lang.Object getVideoController() { return null; }
    public boolean isExtraReportEnabled() { return false; }
    public void p(int a0) {}
    public void s(long a0, boolean a1) {}
    public void updateDownloadState(int a0) {}
    public java.lang.Object uv() { return null; }
    // the reward controls' calls on their host activity
    public android.os.Handler getHandler() { return new android.os.Handler(android.os.Looper.getMainLooper()); }
    public boolean isBackDisabled() { return false; }
    public boolean isSkipAllowed() { return false; }
    public boolean isSwitchLocked() { return false; }
    public void onCountdownFinished() {}
    public void onEndCardCountdownFinished() {}
    public void onJointEndCardReady() {}
    public void onRewardTimeReached() {}
    public void onSkipAvailable() {}
    public void onVideoEnd() {}
    public void onVideoStart() {}
    public void pausePlayer() {}
    public void pauseTimer() {}
    public void pauseVideo() {}
    public void prepareDialog() {}
    public void prepareEndCard() {}
    public void refreshTopBar() {}
    public void resumeVideo() {}
    public void startEndCard() {}
    public void setCountdownVisibility(int a0) {}
    public void setEndCardState(int a0) {}
    public void setRewardState(int a0) {}
    public void setTimerState(int a0) {}
    public void onVideoComplete(boolean a0, boolean a1) {}
    public void setControlsVisible(boolean a0, boolean a1) {}
    public void updateProgress(int a0, boolean a1) {}
    public void updateViewState(boolean a0, boolean a1) {}
}
