// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.base.JsonParseModel (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.base;

public class JsonParseModel {
    public JsonParseModel() { }
    public void parseJson(org.json.JSONObject a0) { }
}
