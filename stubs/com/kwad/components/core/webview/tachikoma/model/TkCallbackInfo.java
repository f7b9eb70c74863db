// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.model.TkCallbackInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma.model;

public class TkCallbackInfo {
    public TkCallbackInfo() { }
    public void parseJson(org.json.JSONObject a0) throws org.json.JSONException { }
}
