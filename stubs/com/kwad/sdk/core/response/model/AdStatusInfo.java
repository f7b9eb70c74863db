// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.model.AdStatusInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.model;

public class AdStatusInfo implements com.kwad.sdk.core.JsonModel {
    public long downloadFinishTime;
    public long downloadSize;
    public int downloadStatus;
    public int downloadType;
    public long loadDataTime;
    public boolean loadFromCache;
    public AdStatusInfo() { }
}
