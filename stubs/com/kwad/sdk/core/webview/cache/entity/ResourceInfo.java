// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.webview.cache.entity.ResourceInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.webview.cache.entity;

public class ResourceInfo implements com.kwad.sdk.core.JsonModel {
    public java.lang.String contentEncoding;
    public java.lang.String contentType;
    public int status;
    public java.lang.String url;
    public com.kwad.sdk.core.webview.cache.entity.WebViewInfo webViewInfo;
    public ResourceInfo() { }
}
