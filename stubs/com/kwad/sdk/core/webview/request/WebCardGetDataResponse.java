// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.webview.request.WebCardGetDataResponse (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.webview.request;

public class WebCardGetDataResponse {
    public WebCardGetDataResponse() { }
}
