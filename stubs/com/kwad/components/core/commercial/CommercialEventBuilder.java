// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.commercial.CommercialEventBuilder (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.commercial;

public class CommercialEventBuilder {
    public CommercialEventBuilder() { }
    public com.kwad.components.core.commercial.CommercialEventBuilder setDetail(java.lang.String a0) { return null; }
    public com.kwad.components.core.commercial.CommercialEventBuilder setDetailCode(int a0) { return null; }
    public com.kwad.components.core.commercial.CommercialEventBuilder setEventId(java.lang.String a0) { return null; }
    public com.kwad.components.core.commercial.CommercialEventBuilder setEventValue(long a0) { return null; }
    public com.kwad.components.core.commercial.CommercialEventBuilder setIndex(int a0) { return null; }
    public com.kwad.components.core.commercial.CommercialEventBuilder setMessage(java.lang.String a0) { return null; }
    public com.kwad.components.core.commercial.CommercialEventBuilder setStatus(long a0) { return null; }
}
