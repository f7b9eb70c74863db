// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.contentalliance.coupon.model.ActivityInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.contentalliance.coupon.model;

public class ActivityInfo implements com.kwad.sdk.core.JsonModel {
    public int actTypeId;
    public int sceneTypeId;
    public ActivityInfo() { }
}
