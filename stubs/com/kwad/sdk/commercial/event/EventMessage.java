// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.event.EventMessage (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial.event;

public class EventMessage {
    public EventMessage() { }
    public static com.kwad.sdk.commercial.event.EventMessage obtain() { return null; }
    public com.kwad.sdk.commercial.event.EventMessage setDuration(long a0) { return null; }
    public com.kwad.sdk.commercial.event.EventMessage setEventType(int a0) { return null; }
    public com.kwad.sdk.commercial.event.EventMessage setInstallType(int a0) { return null; }
    public com.kwad.sdk.commercial.event.EventMessage setOpenType(int a0) { return null; }
    public com.kwad.sdk.commercial.geo.CommercialInfo withTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
}
