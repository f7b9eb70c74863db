// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.ad.track.model.AdTrackInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.ad.track.model;

public class AdTrackInfo implements com.kwad.sdk.core.JsonModel {
    public int count;
    public long timestamp;
    public AdTrackInfo() { }
}
