// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.base.JsonModel (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.base;

public class JsonModel {
    public JsonModel() { }
    public org.json.JSONObject toJson() { return null; }
    public void parseJson(org.json.JSONObject a0) { }
}
