// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.report.CommercialEventInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial.report;

public class CommercialEventInfo implements com.kwad.sdk.core.JsonModel {
    public java.lang.String eventExtra;
    public java.lang.String reportUrl;
    public int resultCode;
    public int status;
    public java.lang.String url;
    public CommercialEventInfo() { }
}
