// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.request.model.RequestInfoModel (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.request.model;

public class RequestInfoModel implements com.kwad.sdk.core.JsonModel {
    public int adStyle;
    public int count;
    public int taskType;
    public long timestamp;
    public RequestInfoModel() { }
}
