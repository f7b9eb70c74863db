// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.webview.request.WebCardRequest (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.webview.request;

public class WebCardRequest {
    public WebCardRequest() { }
    public void request(java.lang.Object a0, com.kwad.sdk.core.webview.request.WebCardRequest.Callback a1) { }
    public static class Callback {
        public Callback() { }
        public void onError(int a0, java.lang.String a1) { }
        public void onSuccess(com.kwad.sdk.core.webview.request.WebCardGetDataResponse a0) { }
    }
}
