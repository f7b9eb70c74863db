// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.e.b (not in the tree): a commercial-log event message, only the members the SDK code here uses.
package com.kwad.sdk.commercial.e;

public class b extends com.kwad.sdk.commercial.c.a {
    public String eventName;
    public String traceId;

    public static b Dk() { return new b(); }
    public b cC(String eventName) { this.eventName = eventName; return this; }
    public b cD(String traceId) { this.traceId = traceId; return this; }
    public b bN(com.kwad.sdk.core.response.model.AdTemplate adTemplate) { setAdTemplate(adTemplate); return this; }
}
