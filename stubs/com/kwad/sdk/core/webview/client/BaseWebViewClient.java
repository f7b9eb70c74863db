// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.webview.client.BaseWebViewClient (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.webview.client;

public class BaseWebViewClient {
    public com.kwad.sdk.mvp.CallerContext mCallerContext;
    public java.lang.String mUniqueId;
    public BaseWebViewClient() { }
    public void onPageFinished(android.webkit.WebView a0, java.lang.String a1) { }
    public void onPageStarted(android.webkit.WebView a0, java.lang.String a1, android.graphics.Bitmap a2) { }
    public void onReceivedError(android.webkit.WebView a0, int a1, java.lang.String a2, java.lang.String a3) { }
    public boolean onRenderProcessGone(android.webkit.WebView a0, android.webkit.RenderProcessGoneDetail a1) { return false; }
    public boolean shouldOverrideUrlLoading(android.webkit.WebView a0, java.lang.String a1) { return false; }
    public void setClientConfig(java.lang.Object a0) { }
    public void setNeedHybridLoad(boolean a0) { }
}
