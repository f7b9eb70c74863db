// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.JsCallbackHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class JsCallbackHandler {
    public JsCallbackHandler() { }
    public JsCallbackHandler(java.lang.Object a0) { }
    public void callJs(com.kwad.components.ad.reward.extrareward.RewardPlayEvent a0) { }
    public void send(com.kwad.sdk.core.response.base.JsonModel a0) { }
    public void sendResult(boolean a0) { }
}
