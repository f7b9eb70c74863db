// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.filter.CommercialEvent (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial.filter;

public class CommercialEvent implements com.kwad.sdk.core.JsonModel {
    public int code;
    public java.lang.String content;
    public java.lang.String extra;
    public java.lang.String message;
    public int requestType;
    public int status;
    public CommercialEvent() { }
    public com.kwad.sdk.commercial.filter.CommercialEvent bindTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public static com.kwad.sdk.commercial.filter.CommercialEvent create() { return null; }
    public com.kwad.sdk.commercial.filter.CommercialEvent setDetail(java.lang.String a0) { return null; }
    public com.kwad.sdk.commercial.filter.CommercialEvent setErrorType(int a0) { return null; }
    public com.kwad.sdk.commercial.filter.CommercialEvent setEvent(java.lang.String a0) { return null; }
    public com.kwad.sdk.commercial.filter.CommercialEvent setPackageName(java.lang.String a0) { return null; }
    public com.kwad.sdk.commercial.filter.CommercialEvent setPosition(int a0) { return null; }
    public com.kwad.sdk.commercial.filter.CommercialEvent setResult(int a0) { return null; }
    public com.kwad.sdk.commercial.filter.CommercialEvent setType(int a0) { return null; }
}
