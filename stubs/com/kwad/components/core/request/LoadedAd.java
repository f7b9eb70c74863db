// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.request.LoadedAd (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.request;

public class LoadedAd {
    public LoadedAd() { }
    public com.kwad.sdk.core.response.model.AdTemplate getAdTemplate() { return null; }
}
