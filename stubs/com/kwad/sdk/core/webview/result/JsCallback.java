// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.webview.result.JsCallback (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.webview.result;

public class JsCallback {
    public JsCallback() { }
    public void onError(int a0, java.lang.String a1) { }
    public void onResult(java.lang.Object a0) { }
    public void onSuccess(java.lang.Object a0) { }
}
