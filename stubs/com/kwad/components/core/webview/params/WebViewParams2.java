// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.params.WebViewParams2 (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.params;

public class WebViewParams2 implements com.kwad.sdk.core.JsonModel {
    public java.lang.String source;
    public java.lang.String title;
    public int type;
    public java.lang.String url;
    public WebViewParams2() { }
}
