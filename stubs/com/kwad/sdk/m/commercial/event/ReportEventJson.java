// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.m.commercial.event.ReportEventJson (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.m.commercial.event;

public class ReportEventJson implements com.kwad.sdk.core.JsonModel {
    public int eventType;
    public java.util.ArrayList items;
    public ReportEventJson() { }
}
