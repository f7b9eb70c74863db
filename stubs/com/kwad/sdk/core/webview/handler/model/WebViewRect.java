// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.webview.handler.model.WebViewRect (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.webview.handler.model;

public class WebViewRect implements com.kwad.sdk.core.JsonModel {
    public int height;
    public int width;
    public double x;
    public double y;
    public WebViewRect() { }
}
