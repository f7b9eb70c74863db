// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.webview.WebViewListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.webview;

public class WebViewListener {
    public WebViewListener() { }
    public void onPageClose() { }
}
