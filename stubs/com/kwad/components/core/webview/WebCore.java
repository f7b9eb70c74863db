// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.WebCore (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview;

public class WebCore {
    public WebCore() { }
    public void init(com.kwad.components.core.webview.WebCore.Params a0) { }
    public void release() { }
    public static class Params {
        public Params() { }
        public com.kwad.components.core.webview.WebCore.Params setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
        public com.kwad.components.core.webview.WebCore.Params setJsCallListener(java.lang.Object a0) { return null; }
        public com.kwad.components.core.webview.WebCore.Params setUrl(java.lang.String a0) { return null; }
        public com.kwad.components.core.webview.WebCore.Params setWebCardListener(java.lang.Object a0) { return null; }
        public com.kwad.components.core.webview.WebCore.Params setWebContainer(java.lang.Object a0) { return null; }
        public com.kwad.components.core.webview.WebCore.Params setWebView(com.kwad.sdk.core.webview.KsAdWebView a0) { return null; }
        public com.kwad.components.core.webview.WebCore.Params setWebViewListener(com.kwad.components.core.webview.WebViewListener a0) { return null; }
    }
}
