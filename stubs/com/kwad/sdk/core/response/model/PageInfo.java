// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.model.PageInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.model;

public class PageInfo {
    public int pageType;
    public PageInfo() { }
    public void parseJson(org.json.JSONObject a0) { }
}
