// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.adlog.report2.AdLogDataInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.adlog.report2;

public class AdLogDataInfo implements com.kwad.sdk.core.JsonModel {
    public int dataType;
    public java.lang.String detail;
    public int errorCode;
    public int retryCount;
    public int status;
    public AdLogDataInfo() { }
}
