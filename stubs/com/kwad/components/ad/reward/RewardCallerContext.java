// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.RewardCallerContext (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward;

public class RewardCallerContext {
    public com.kwad.components.core.ad.download.ApkDownloadHelper mApkDownloadHelper;
    public java.lang.Object playModule;
    public RewardCallerContext() { }
    public void dispatchAction(java.lang.String a0) { }
    public void handleAdClick(int a0, android.content.Context a1, int a2, int a3, java.lang.Object a4) { }
}
