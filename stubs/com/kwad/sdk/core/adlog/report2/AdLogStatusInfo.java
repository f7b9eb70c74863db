// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.adlog.report2.AdLogStatusInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.adlog.report2;

public class AdLogStatusInfo implements com.kwad.sdk.core.JsonModel {
    public int duration;
    public boolean enabled;
    public int errorCode;
    public java.lang.String message;
    public int pageStatus;
    public int pageType;
    public int retryCount;
    public int status;
    public long timestamp;
    public AdLogStatusInfo() { }
}
