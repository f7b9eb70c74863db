// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.m.commercial.event.NamedEntryList (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.m.commercial.event;

public class NamedEntryList implements com.kwad.sdk.core.JsonModel {
    public java.util.ArrayList entries;
    public NamedEntryList() { }
}
