// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.networking.AdNetworking (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.networking;

public class AdNetworking {
    public AdNetworking() { }
    public AdNetworking(com.kwad.components.core.request.model.ImpInfo a0) { }
    public com.kwad.components.core.request.AdRequest createAdRequest() { return null; }
    public com.kwad.sdk.core.network.BaseRequest2 createRequest() { return null; }
    public void request(com.kwad.sdk.core.network.ResultListener a0) { }
}
