// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.model.CouponInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.model;

public class CouponInfo implements com.kwad.sdk.core.JsonModel {
    public java.lang.String displayActionWords;
    public java.lang.String displayBase;
    public java.lang.String displayDiscount;
    public java.lang.String displayName;
    public java.lang.String displayTitle;
    public java.lang.String displayType;
    public java.lang.String displayValue;
    public java.lang.String endFetchTime;
    public java.lang.String startFetchTime;
    public CouponInfo() { }
}
