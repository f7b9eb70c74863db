// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.model.TachikomaData (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaData {
    public TachikomaData() { }
    public void parseJson(org.json.JSONObject a0) throws org.json.JSONException { }
}
