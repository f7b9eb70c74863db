// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.webview.handler.callback.WebCardActionListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.webview.handler.callback;

public class WebCardActionListener {
    public WebCardActionListener() { }
    public void onAction(com.kwad.sdk.core.webview.handler.model.CardTemplateData a0) { }
}
