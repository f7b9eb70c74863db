// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.webview.cache.model.WebViewInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.webview.cache.model;

public class WebViewInfo implements com.kwad.sdk.core.JsonModel {
    public java.lang.String cacheKey;
    public java.lang.String content;
    public java.lang.String title;
    public java.lang.String url;
    public WebViewInfo() { }
}
