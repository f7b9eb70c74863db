// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.model.TKAdLiveShopItemInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.model;

public class TKAdLiveShopItemInfo implements com.kwad.sdk.core.JsonModel {
    public java.lang.String imageUrl;
    public java.lang.String itemId;
    public java.lang.String price;
    public java.lang.String title;
    public TKAdLiveShopItemInfo() { }
}
