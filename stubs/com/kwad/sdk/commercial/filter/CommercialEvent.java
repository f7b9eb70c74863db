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
    public static java.lang.Object create() { return null; }
}
