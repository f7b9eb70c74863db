// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.material.EventDetail (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial.material;

public class EventDetail implements com.kwad.sdk.core.JsonModel {
    public java.lang.String detailKey;
    public java.lang.String detailValue;
    public EventDetail() { }
}
