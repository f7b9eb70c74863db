// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.presenter.b_2 (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.presenter;

public class b_2 {
    public java.lang.Object mAdTemplate;
    public com.kwad.components.ad.reward.RewardCallerContext qV;
    public b_2() { }
    public void J() { }
    public void a(com.kwad.components.core.webview.jshandler.as.a a0) { }
    public void onCreate() { }
    public void onUnbind() { }
    public java.lang.Object findViewById(int a0) { return null; }
    public java.lang.Object getContext() { return null; }
}
