// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.event.EventMessage (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial.event;

public class EventMessage {
    public EventMessage() { }
    public static java.lang.Object obtain() { return null; }
}
