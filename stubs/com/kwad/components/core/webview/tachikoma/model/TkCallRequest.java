// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.model.TkCallRequest (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma.model;

public class TkCallRequest {
    public java.lang.String templateId;
    public TkCallRequest() { }
    public void parseJson(org.json.JSONObject a0) throws org.json.JSONException { }
}
