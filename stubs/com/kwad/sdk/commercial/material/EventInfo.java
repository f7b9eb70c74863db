// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.material.EventInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial.material;

public class EventInfo implements com.kwad.sdk.core.JsonModel {
    public java.lang.String eventName;
    public java.lang.String eventValue;
    public EventInfo() { }
}
