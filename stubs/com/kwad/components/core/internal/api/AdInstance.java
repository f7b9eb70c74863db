// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.internal.api.AdInstance (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.internal.api;

public class AdInstance {
    public AdInstance() { }
    public com.kwad.sdk.core.response.model.AdTemplate getAdTemplate() { return null; }
    public void registerAdListener(java.lang.Object a0) { }
    public boolean supportPushAd() { return false; }
    public void unregisterAdListener(java.lang.Object a0) { }
}
