// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.TkDialogResultHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma;

public class TkDialogResultHandler {
    public TkDialogResultHandler() { }
    public void handleJsCall(java.lang.String a0, com.kwad.sdk.core.webview.result.JsCallback a1) { }
    public void sendRewardStatus(com.kwad.components.core.webview.tachikoma.model.RewardStatusData a0) { }
}
