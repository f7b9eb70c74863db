// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.bridge.model.WebViewParams (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.bridge.model;

public class WebViewParams implements com.kwad.sdk.core.JsonModel {
    public java.lang.String packageName;
    public java.lang.String url;
    public WebViewParams() { }
}
