// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.mvp.PresenterContext (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.mvp;

public class PresenterContext extends com.kwad.sdk.mvp.CallerContext {
    public com.kwad.sdk.mvp.PresenterContext.LifecycleDispatcherValue lifecycleDispatcher;
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
    public com.kwad.components.core.interaction.download.ApkDownloadHelper mApkDownloadHelper;
    public com.kwad.sdk.mvp.PresenterContext.RootContainerValue mRootContainer;
    public com.kwad.sdk.utils.TimerHelper mTimerHelper;
    public com.kwad.sdk.widget.DeviceUtils touchCoordsView;
    public com.kwad.sdk.mvp.PresenterContext.VideoPlayerValue videoPlayer;
    public PresenterContext() { }
    public void release() { }
    public void notifyCountdown(int a0) { }
    public void notifyCountdownEnd() { }
    public void notifySkip() { }
    public static class LifecycleDispatcherValue {
        public LifecycleDispatcherValue() { }
        public void addListener(java.lang.Object a0) { }
        public void removeListener(java.lang.Object a0) { }
    }
    public static class RootContainerValue {
        public RootContainerValue() { }
        public android.content.Context getContext() { return null; }
        public void post(com.kwad.sdk.utils.Task a0) { }
        public void postDelayed(com.kwad.sdk.utils.Task a0, long a1) { }
    }
    public static class VideoPlayerValue {
        public VideoPlayerValue() { }
        public long getCurrentPosition() throws org.json.JSONException { return 0; }
    }
}
