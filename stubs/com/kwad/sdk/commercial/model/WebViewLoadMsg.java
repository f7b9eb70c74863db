// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.model.WebViewLoadMsg (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial.model;

public class WebViewLoadMsg implements com.kwad.sdk.core.JsonModel {
    public java.lang.String costTime;
    public java.lang.String failReason;
    public java.lang.String interval;
    public int state;
    public java.lang.String url;
    public WebViewLoadMsg() { }
    public com.kwad.sdk.commercial.model.WebViewLoadMsg setCostTime(java.lang.String a0) { return null; }
    public com.kwad.sdk.commercial.model.WebViewLoadMsg setFailReason(java.lang.String a0) { return null; }
    public com.kwad.sdk.commercial.model.WebViewLoadMsg setInterval(java.lang.String a0) { return null; }
    public com.kwad.sdk.commercial.model.WebViewLoadMsg setState(int a0) { return null; }
    public com.kwad.sdk.commercial.model.WebViewLoadMsg setUrl(java.lang.String a0) { return null; }
}
