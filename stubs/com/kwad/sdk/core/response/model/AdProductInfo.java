// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.model.AdProductInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.model;

public class AdProductInfo implements com.kwad.sdk.core.JsonModel {
    public java.util.ArrayList<com.kwad.sdk.core.response.model.CouponInfo> couponList;
    public java.lang.String icon;
    public java.lang.String name;
    public java.lang.String originPrice;
    public java.lang.String price;
    public java.lang.String rating;
    public com.kwad.sdk.core.response.model.AdProductInfo.SpikeInfo seckillInfo;
    public java.lang.String volume;
    public AdProductInfo() { }
    public boolean isCouponListEmpty() { return false; }
    public static class SpikeInfo implements com.kwad.sdk.core.JsonModel {
        public long endTime;
        public int originalStock;
        public int soldStock;
        public SpikeInfo() { }
    }
}
