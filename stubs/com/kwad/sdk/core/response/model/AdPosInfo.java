// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.model.AdPosInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.model;

public class AdPosInfo implements com.kwad.sdk.core.JsonModel {
    public int adNum;
    public int adStyle;
    public boolean enabled;
    public int loadType;
    public long posId;
    public long requestTimeout;
    public AdPosInfo() { }
}
