// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.resourceCache.model.WarmUpReportMessage (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.resourceCache.model;

public class WarmUpReportMessage implements com.kwad.sdk.core.JsonModel {
    public java.lang.String configItems;
    public int downloadStatus;
    public long freeDisk;
    public java.lang.String localItems;
    public java.lang.String resourceKey;
    public int resourceType;
    public java.lang.String url;
    public WarmUpReportMessage() { }
}
