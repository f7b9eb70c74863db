// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.m.commercial.event.NamedEntry (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.m.commercial.event;

public class NamedEntry implements com.kwad.sdk.core.JsonModel {
    public java.lang.String name;
    public java.lang.String value;
    public NamedEntry() { }
}
