// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.base.BaseJsonModel (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.base;

public class BaseJsonModel implements com.kwad.sdk.core.JsonModel {
    public int osVersionCode;
    public int screenOrientation;
    public BaseJsonModel() { }
    public void parseJson(org.json.JSONObject a0) { }
}
