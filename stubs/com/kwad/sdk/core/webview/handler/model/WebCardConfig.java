// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.webview.handler.model.WebCardConfig (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.webview.handler.model;

public class WebCardConfig implements com.kwad.sdk.core.JsonModel {
    public java.lang.String message;
    public com.kwad.sdk.core.webview.handler.model.WebViewRect rect;
    public int resultCode;
    public WebCardConfig() { }
}
