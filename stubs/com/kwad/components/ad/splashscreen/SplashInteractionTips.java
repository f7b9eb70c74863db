// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.splashscreen.SplashInteractionTips (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.splashscreen;

public class SplashInteractionTips {
    public SplashInteractionTips() { }
    public static com.kwad.components.ad.splashscreen.SplashInteractionTips create(java.lang.Object a0, com.kwad.sdk.core.response.model.AdInfo a1, com.kwad.components.core.download.helper.ApkDownloadHelper a2, int a3) { return null; }
    public java.lang.CharSequence getActionText() { return null; }
    public java.lang.Object getShakeStyle() { return null; }
}
