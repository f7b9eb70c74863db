// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.RewardCallerContext (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward;

public class RewardCallerContext extends com.kwad.sdk.mvp.a {
    public com.kwad.components.core.ad.download.ApkDownloadHelper mApkDownloadHelper;
    public com.kwad.components.ad.reward.RewardCallerContext.PlayModuleValue playModule;
    public java.lang.Object mReportExtData;
    public com.kwad.sdk.widget.TouchCoordsView mRootContainer;
    public int mScreenOrientation;
    public java.lang.Object pB;
    public boolean pO;
    public boolean pU;
    public boolean qf;
    public com.kwad.components.ad.reward.RewardCallerContext.PmValue pm;
    public com.kwad.components.core.playable.a po;
    public com.kwad.components.ad.l.b pq;
    public RewardCallerContext() { }
    public void b(com.kwad.components.ad.reward.e.g a0) { }
    public void c(com.kwad.components.ad.reward.e.g a0) { }
    public boolean gg() { return false; }
    public static class PmValue {
        public PmValue() { }
        public void cm() { }
    }
    public void dispatchAction(java.lang.String a0) { }
    public void handleAdClick(int a0, android.content.Context a1, int a2, int a3, java.lang.Object a4) { }
    public static class PlayModuleValue {
        public PlayModuleValue() { }
        public void addPlayStateListener(com.kwad.components.core.video.VideoPlayStateListener a0) { }
        public java.lang.Object getPlayDuration() { return null; }
        public void removePlayStateListener(com.kwad.components.core.video.VideoPlayStateListener a0) { }
    }
}
