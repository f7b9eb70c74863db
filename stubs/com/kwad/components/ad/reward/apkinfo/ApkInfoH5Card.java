// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.apkinfo.ApkInfoH5Card (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.apkinfo;

public class ApkInfoH5Card {
    public ApkInfoH5Card() { }
    public ApkInfoH5Card(com.kwad.sdk.core.webview.KsAdWebView a0, android.view.ViewGroup a1, java.lang.Object a2, java.lang.Object a3) { }
    public void bind(com.kwad.sdk.core.response.model.AdTemplate a0, com.kwad.sdk.core.view.AdBaseFrameLayout a1) { }
    public void release() { }
    public void setApkInfoListener(com.kwad.components.ad.reward.apkinfo.ApkInfoListener a0) { }
}
