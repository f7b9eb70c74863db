// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.video.BaseVideoView (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.video;

public class BaseVideoView {
    public java.lang.Object GONE;
    public java.lang.Object mAdInfo;
    public boolean mAutoStart;
    public java.lang.Object mContext;
    public java.lang.Object mCoverView;
    public boolean mForceStart;
    public java.lang.Object mPlayer;
    public java.lang.Object mPlayerView;
    public java.lang.Object mStartListener;
    public BaseVideoView() { }
    public BaseVideoView(android.content.Context a0, com.kwad.sdk.core.response.model.AdTemplate a1, com.kwad.sdk.core.video.videoview.VideoViewOptions a2) { }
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
}
