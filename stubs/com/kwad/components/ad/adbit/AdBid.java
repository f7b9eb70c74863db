// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.adbit.AdBid (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.adbit;

public class AdBid implements com.kwad.sdk.core.JsonModel {
    public int bidEcpm;
    public long creativeId;
    public long ecpm;
    public java.lang.String materialId;
    public java.lang.String winNoticeUrl;
    public AdBid() { }
}
