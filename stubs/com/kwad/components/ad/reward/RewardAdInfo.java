// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.RewardAdInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward;

public class RewardAdInfo {
    public com.kwad.components.ad.reward.RewardAdInfo.ClickHandlerValue clickHandler;
    public long delayCloseTime;
    public java.lang.Object fraudVerifyCode;
    public int fraudVerifyStatus;
    public boolean isDeepTaskFinished;
    public boolean isEndCardReady;
    public boolean isEndCardShown;
    public com.kwad.sdk.core.response.model.AdResultData mAdResultData;
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
    public java.lang.Object mApkDownloadHelper;
    public boolean mCanFinish;
    public boolean mCloseHandled;
    public android.content.Context mContext;
    public int mPlayTimeMs;
    public org.json.JSONObject mReportExtData;
    public boolean mRewardReached;
    public com.kwad.sdk.widget.TouchCoordsView mRootContainer;
    public int mScreenOrientation;
    public boolean mSkipPending;
    public boolean mVideoPlayable;
    public com.kwad.components.ad.reward.RewardAdInfo.VideoPlayerValue mVideoPlayer;
    public com.kwad.components.ad.reward.RewardAdInfo.ViewCallbackValue mViewCallback;
    public long mWatchedMs;
    public java.lang.Object mWebViewListeners;
    public java.lang.Object monitorContext;
    public com.kwad.components.ad.reward.RewardAdInfo.PageLifecycleListenersValue pageLifecycleListeners;
    public com.kwad.components.ad.reward.RewardAdInfo.PlayModuleValue playModule;
    public com.kwad.components.core.playable.PlayableController playableController;
    public com.kwad.components.core.playable.PlayablePresenter playablePresenter;
    public com.kwad.components.ad.reward.RewardAdInfo.RewardListenerValue rewardListener;
    public boolean showRewardCountdown;
    public boolean stateOn;
    public com.kwad.components.ad.reward.tasks.chain.RewardTaskChain taskChain;
    public boolean taskCompleted;
    public java.lang.Object tkCardListeners;
    public boolean tkPageAvailable;
    public boolean tkRendered;
    public com.kwad.components.ad.reward.RewardAdInfo.VerifyListenerValue verifyListener;
    public com.kwad.components.ad.reward.RewardAdInfo.VideoListenerValue videoListener;
    public com.kwad.components.ad.reward.video.RewardVideoPlayer videoPlayer;
    public boolean webInteractSuccess;
    public RewardAdInfo() { }
    public void addPlayCardResumeInterceptor(com.kwad.components.ad.reward.RewardAdInfo.PlayCardResumeInterceptor a0) { }
    public void addPlayEndPageListener(com.kwad.components.ad.reward.listener.PresenterCallback a0) { }
    public void addRequestCallback(com.kwad.components.core.adload.RequestCallback a0) { }
    public void addStateChangeListener(com.kwad.components.core.webview.tachikoma.listener.StateChangeListener a0) { }
    public static void addWebViewListener(java.lang.Object a0, com.kwad.sdk.functions.ResultCallback a1) { }
    public void completeReward() { }
    public static com.kwad.components.core.request.AdItem findAdItem(java.util.List a0, long a1) { return null; }
    public void finishPage() { }
    public static void forEach(java.lang.Object a0, java.lang.Object a1) { }
    public java.lang.Object getActivity() { return null; }
    public static long getPlayDuration(long a0, com.kwad.sdk.core.response.model.AdInfo a1) { return 0; }
    public com.kwad.components.core.playable.PlayableSource getPlayableSource() { return null; }
    public void handleAdClick(int a0, android.content.Context a1, int a2, int a3) { }
    public void handleAdClickWithLogInfo(int a0, android.content.Context a1, int a2, int a3, long a4, boolean a5, java.lang.Object a6) { }
    public void handleClick(int a0, android.content.Context a1, int a2, int a3) { }
    public void handleClick(int a0, android.content.Context a1, int a2, int a3, long a4, boolean a5, java.lang.Object a6) { }
    public void handleInterceptedAction(java.lang.String a0) { }
    public static boolean isCardShowable(com.kwad.sdk.core.response.model.AdTemplate a0) { return false; }
    public static boolean isDeepTaskAd(java.lang.Object a0) { return false; }
    public boolean isDeepTaskEnabled() { return false; }
    public static boolean isEndCardOnly(com.kwad.sdk.core.response.model.AdTemplate a0) { return false; }
    public boolean isEndCardShown() { return false; }
    public static boolean isInvalid(com.kwad.sdk.core.response.model.AdInfo a0) { return false; }
    public boolean isPlayEnded() { return false; }
    public static boolean isPlayModeSupported(java.lang.Object a0) { return false; }
    public static boolean isPlayableAd(com.kwad.sdk.core.response.model.AdTemplate a0) { return false; }
    public boolean isStatusLocked() { return false; }
    public static boolean isValid(com.kwad.sdk.core.response.model.AdTemplate a0) { return false; }
    public void notifyEvent(int a0, android.content.Context a1, int a2, int a3) { }
    public void onDismissed() { }
    public void prepareShow() { }
    public void registerCallback(java.lang.Object a0) { }
    public void release() { }
    public void removePlayCardResumeInterceptor(com.kwad.components.ad.reward.RewardAdInfo.PlayCardResumeInterceptor a0) { }
    public void removePlayEndPageListener(com.kwad.components.ad.reward.listener.PresenterCallback a0) { }
    public void removeRequestCallback(com.kwad.components.core.adload.RequestCallback a0) { }
    public void resetState() { }
    public void sendEvent(int a0, android.content.Context a1, int a2, int a3) { }
    public void sendInstallEvent(int a0, android.content.Context a1, int a2, int a3) { }
    public void setAdVisible(boolean a0) { }
    public void setEndCardShown(boolean a0) { }
    public void setPageVisible(boolean a0) { }
    public void setRenderResult(java.lang.Object a0) { }
    public void setShakeTipsHeightProvider(com.kwad.components.ad.reward.listener.ShakeTipsHeightProvider a0) { }
    public void setStage(int a0) { }
    public static void setupRewardPage(android.content.Context a0, com.kwad.components.ad.reward.RewardAdInfo a1, android.widget.FrameLayout a2) { }
    public static void showPage(com.kwad.components.ad.reward.RewardAdInfo a0, com.kwad.components.ad.reward.RewardConfig.RewardConfigInfo a1, com.kwad.components.ad.reward.RewardConfig.Callback a2) { }
    public void stopPlayback() { }
    public void switchToAd(com.kwad.components.core.request.AdItem a0) { }
    public void unregisterCallback(java.lang.Object a0) { }
    public static class ClickHandlerValue {
        public ClickHandlerValue() { }
        public void performClick() { }
    }
    public static class PageLifecycleListenersValue {
        public PageLifecycleListenersValue() { }
        public void add(com.kwad.components.core.pagestate.listener.PageLifecycleListener a0) { }
        public void remove(com.kwad.components.core.pagestate.listener.PageLifecycleListener a0) { }
    }
    public static class PlayCardResumeInterceptor {
        public PlayCardResumeInterceptor() { }
        public boolean interceptPlayCardResume() { return false; }
    }
    public static class PlayModuleValue {
        public PlayModuleValue() { }
        public long getPlayDuration() { return 0; }
    }
    public static class RewardListenerValue {
        public RewardListenerValue() { }
        public void onPlayCardClosed() { }
        public void onRewardVerify() { }
    }
    public static class VerifyListenerValue {
        public VerifyListenerValue() { }
        public void onRewardVerify() { }
    }
    public static class VideoListenerValue {
        public VideoListenerValue() { }
        public void closePage() { }
        public void onVideoSkipToEnd(java.lang.Object a0) { }
        public void onVideoPlayError(int a0, int a1) { }
        public void onVideoPlayStart() { }
        public void onVideoPlayEnd() { }
    }
    public static class VideoPlayerValue {
        public VideoPlayerValue() { }
        public void pause() { }
        public void release() { }
        public void resume() { }
        public void skipToEnd() { }
    }
    public static class ViewCallbackValue {
        public ViewCallbackValue() { }
        public void onRewardVerify() { }
        public void onVideoSkipToEnd(long a0) { }
        public void setRewardEnabled(boolean a0) { }
    }
    public java.lang.Object monitorTag;
    public java.lang.Object videoSource;
    public long mPageEnterTime;
    public static void forEach(java.lang.Object a0, java.util.function.Consumer<java.lang.Object> a1) { if (a0 instanceof java.lang.Iterable) { for (java.lang.Object o : (java.lang.Iterable<?>) a0) { a1.accept(o); } } }
}
