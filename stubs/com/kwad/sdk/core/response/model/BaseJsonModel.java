// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.model.BaseJsonModel (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.model;

public class BaseJsonModel implements com.kwad.sdk.core.JsonModel {
    public BaseJsonModel() { }
    public void afterToJson(org.json.JSONObject a0) { }
    public void parseJson(org.json.JSONObject a0) { }
    public org.json.JSONObject toJson() { return null; }
    public void afterParseJson(org.json.JSONObject a0) { }
}
