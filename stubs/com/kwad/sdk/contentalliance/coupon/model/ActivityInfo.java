// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.contentalliance.coupon.model.ActivityInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.contentalliance.coupon.model;

public class ActivityInfo {
    public int actTypeId;
    public int sceneTypeId;
    public ActivityInfo() { }
    public void parseJson(org.json.JSONObject a0) { }
}
