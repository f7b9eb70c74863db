// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.request.AdRequest (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.request;

public class AdRequest extends com.kwad.sdk.core.network.BaseRequest2 {
    public AdRequest() { }
    public AdRequest(com.kwad.components.core.request.model.AdRequest a0) { }
    public AdRequest(com.kwad.components.core.request.model.ImpInfo a0, java.util.List a1, boolean a2, java.lang.Object a3) { }
    public java.lang.String getUrl() { return null; }
    public void putBody(java.lang.String a0, long a1) { }
    public void setRequestFlag(int a0) { }
}
