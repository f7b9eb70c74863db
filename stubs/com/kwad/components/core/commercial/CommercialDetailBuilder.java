// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.commercial.CommercialDetailBuilder (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.commercial;

public class CommercialDetailBuilder implements com.kwad.sdk.core.JsonModel {
    public java.lang.String category;
    public long duration;
    public long endTime;
    public java.lang.String extra;
    public long startTime;
    public CommercialDetailBuilder() { }
    public com.kwad.components.core.commercial.CommercialDetailBuilder setDetail(java.lang.String a0) { return null; }
    public com.kwad.components.core.commercial.CommercialDetailBuilder setDuration(long a0) { return null; }
    public com.kwad.components.core.commercial.CommercialDetailBuilder setEventId(java.lang.String a0) { return null; }
    public com.kwad.components.core.commercial.CommercialDetailBuilder setEventValue(long a0) { return null; }
    public com.kwad.components.core.commercial.CommercialDetailBuilder setIndex(int a0) { return null; }
    public com.kwad.components.core.commercial.CommercialDetailBuilder setMessage(java.lang.String a0) { return null; }
    public com.kwad.components.core.commercial.CommercialDetailBuilder setStatus(long a0) { return null; }
}
