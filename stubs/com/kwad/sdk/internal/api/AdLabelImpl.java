// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.internal.api.AdLabelImpl (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.internal.api;

public class AdLabelImpl implements com.kwad.sdk.core.JsonModel {
    public java.lang.String channel;
    public long cpmBidFloor;
    public java.lang.String historyTitle;
    public java.lang.String postTitle;
    public java.lang.String prevTitle;
    public int thirdAge;
    public int thirdGender;
    public java.lang.String thirdInterest;
    public AdLabelImpl() { }
}
