// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.webview.WebViewAdConfig (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.webview;

public class WebViewAdConfig {
    public java.lang.Object adBaseFrameLayout;
    public com.kwad.sdk.core.webview.WebViewAdConfig.HostViewValue mHostView;
    public int mScreenOrientation;
    public com.kwad.sdk.core.webview.KsAdWebView mWebView;
    public java.lang.Object rootContainer;
    public com.kwad.sdk.core.webview.KsAdWebView webView;
    public WebViewAdConfig() { }
    public void setAdTemplate(java.lang.Object a0) { }
    public void setAdTemplateList(java.util.List a0) { }
    public static class HostViewValue {
        public HostViewValue() { }
        public java.lang.Object getContext() { return null; }
    }
}
