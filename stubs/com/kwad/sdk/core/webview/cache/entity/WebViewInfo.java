// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.webview.cache.entity.WebViewInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.webview.cache.entity;

public class WebViewInfo {
    public WebViewInfo() { }
    public void parseJson(org.json.JSONObject a0) { }
}
