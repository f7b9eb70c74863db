// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.webview.helper.TkCardHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.webview.helper;

public class TkCardHelper {
    public TkCardHelper() { }
    public com.kwad.components.ad.reward.webview.AdListHandler getAdListHandler() { return null; }
    public com.kwad.sdk.core.webview.WebViewAdConfig getWebViewAdConfig() { return null; }
    public com.kwad.components.ad.reward.page.BackPressHandleResult handleBackPress() { return null; }
    public void updateAdTemplateList(java.util.List a0) { }
}
