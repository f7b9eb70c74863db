// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.c.a (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial.c;

public class a extends com.kwad.sdk.core.network.j {
    public java.lang.String errorMsg;
    public a() { }
    public org.json.JSONObject toJson() { return null; }
    public void setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) { }
}
