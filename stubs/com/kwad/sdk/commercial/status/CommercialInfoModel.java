// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.status.CommercialInfoModel (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial.status;

public class CommercialInfoModel implements com.kwad.sdk.core.JsonModel {
    public int code;
    public java.lang.String detail;
    public java.lang.String extra;
    public java.lang.String message;
    public int status;
    public int subCode;
    public java.lang.String url;
    public CommercialInfoModel() { }
}
