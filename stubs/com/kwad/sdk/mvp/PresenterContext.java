// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.mvp.PresenterContext (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.mvp;

public class PresenterContext {
    public java.lang.Object lifecycleDispatcher;
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
    public com.kwad.components.core.interaction.download.ApkDownloadHelper mApkDownloadHelper;
    public java.lang.Object mRootContainer;
    public com.kwad.sdk.utils.TimerHelper mTimerHelper;
    public com.kwad.sdk.widget.DeviceUtils touchCoordsView;
    public java.lang.Object videoPlayer;
    public PresenterContext() { }
    public void release() { }
    public void handleAdClick(int a0, android.content.Context a1, int a2, int a3) { }
    public void notifyCountdown(int a0) { }
    public void notifyCountdownEnd() { }
    public void notifySkip() { }
    public void performClick(int a0, android.content.Context a1, int a2, int a3) { }
}
