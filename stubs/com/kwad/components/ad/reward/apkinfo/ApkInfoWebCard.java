// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.apkinfo.ApkInfoWebCard (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.apkinfo;

public class ApkInfoWebCard {
    public ApkInfoWebCard() { }
    public ApkInfoWebCard(com.kwad.sdk.core.webview.KsAdWebView a0, android.view.ViewGroup a1, java.lang.Object a2, java.lang.Object a3) { }
    public void bind(com.kwad.sdk.core.response.model.AdTemplate a0, com.kwad.sdk.core.view.AdBaseFrameLayout a1) { }
}
