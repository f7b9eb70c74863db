// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.model.ABParams (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.model;

public class ABParams implements com.kwad.sdk.core.JsonModel {
    public java.lang.String drawActionBarTimes;
    public int playableStyle;
    public int showVideoAtH5;
    public int videoBlackAreaClick;
    public int videoBlackAreaNewStyle;
    public ABParams() { }
}
