// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.filter.CommercialEvent (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial.filter;

public class CommercialEvent {
    public int code;
    public java.lang.String content;
    public java.lang.String extra;
    public java.lang.String message;
    public int requestType;
    public int status;
    public CommercialEvent() { }
    public static com.kwad.sdk.commercial.filter.CommercialEvent create() { return null; }
    public com.kwad.sdk.commercial.filter.CommercialEvent setPosition(int a0) { return null; }
    public com.kwad.sdk.commercial.filter.CommercialEvent setType(int a0) { return null; }
}
