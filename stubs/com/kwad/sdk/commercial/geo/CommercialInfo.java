// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.geo.CommercialInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial.geo;

public class CommercialInfo implements com.kwad.sdk.core.JsonModel {
    public int adOperationType;
    public int campaignType;
    public long creativeId;
    public int errorCode;
    public java.lang.String errorMsg;
    public int industryFirstLevelId;
    public long llsid;
    public int ocpcActionType;
    public long posId;
    public java.lang.String templateId;
    public java.lang.String templateVersion;
    public int tkPublishType;
    public int webUriSourceType;
    public CommercialInfo() { }
    public void setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) { }
    public com.kwad.sdk.commercial.geo.CommercialInfo setErrorCode(int a0) { return null; }
    public com.kwad.sdk.commercial.geo.CommercialInfo setErrorMsg(java.lang.String a0) { return null; }
    public com.kwad.sdk.commercial.geo.CommercialInfo setFlag(boolean a0) { return null; }
}
