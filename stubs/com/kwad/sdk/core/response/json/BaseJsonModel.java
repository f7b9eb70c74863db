// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.json.BaseJsonModel (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.json;

public class BaseJsonModel implements com.kwad.sdk.core.JsonModel {
    public BaseJsonModel() { }
    public void parseJson(org.json.JSONObject a0) { }
}
