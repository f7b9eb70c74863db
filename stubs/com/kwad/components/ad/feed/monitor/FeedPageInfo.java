// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.feed.monitor.FeedPageInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.feed.monitor;

public class FeedPageInfo implements com.kwad.sdk.core.JsonModel {
    public java.lang.String abParams;
    public int adNum;
    public int callbackType;
    public long convertDuration;
    public int expectedRenderType;
    public java.lang.String extMsg;
    public long loadDataDuration;
    public int loadStatus;
    public long loadType;
    public java.util.ArrayList<java.lang.Object> materialInfoList;
    public int materialType;
    public java.lang.String materialUrl;
    public long renderDuration;
    public int renderType;
    public long resourceLoadDuration;
    public int status;
    public int type;
    public FeedPageInfo() { }
    public static class MaterialInfo implements com.kwad.sdk.core.JsonModel {
        public long creativeId;
        public int materialType;
        public java.lang.String materialUrl;
        public MaterialInfo() { }
    }
}
