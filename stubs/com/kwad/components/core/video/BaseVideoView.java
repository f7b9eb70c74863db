// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.video.BaseVideoView (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.video;

public class BaseVideoView extends android.widget.FrameLayout {
    public java.lang.Object GONE;
    public com.kwad.sdk.core.response.model.AdInfo mAdInfo;
    public boolean mAutoStart;
    public java.lang.Object mContext;
    public com.kwad.components.core.video.BaseVideoView.CoverViewValue mCoverView;
    public boolean mForceStart;
    public com.kwad.components.core.video.BaseVideoView.PlayerValue mPlayer;
    public com.kwad.components.core.video.BaseVideoView.PlayerViewValue mPlayerView;
    public com.kwad.components.core.video.BaseVideoView.StartListenerValue mStartListener;
    public BaseVideoView() { super(null); }
    public BaseVideoView(android.content.Context a0, com.kwad.sdk.core.response.model.AdTemplate a1, com.kwad.sdk.core.video.videoview.VideoViewOptions a2) { super(a0); }
    public void handleMessage(android.os.Message a0) { }
    public void onAttachedToWindow() { }
    public void onDetachedFromWindow() { }
    public void onFinishTemporaryDetach() { }
    public void onStartTemporaryDetach() { }
    public void onWindowFocusChanged(boolean a0) { }
    public void onWindowVisibilityChanged(int a0) { }
    public void startPlay() { }
    public void onNetworkUnavailable() { }
    public void onNotVisible() { }
    public void prepareStart() { }
    public void release() { }
    public void resetPlayState() { }
    public void showPlayRule() { }
    public static class CoverViewValue {
        public CoverViewValue() { }
        public void setVisibility(java.lang.Object a0) { }
    }
    public static class PlayerValue {
        public PlayerValue() { }
        public boolean isIdle() { return false; }
        public boolean isPaused() { return false; }
        public boolean isPlayComplete() { return false; }
        public void pause() { }
        public void restart() { }
        public void start() { }
    }
    public static class PlayerViewValue {
        public PlayerViewValue() { }
        public void setLayoutParams(android.widget.RelativeLayout.LayoutParams a0) { }
    }
    public static class StartListenerValue {
        public StartListenerValue() { }
        public void onStart() { }
    }
}
