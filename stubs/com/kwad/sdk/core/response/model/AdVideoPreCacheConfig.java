// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.model.AdVideoPreCacheConfig (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.model;

public class AdVideoPreCacheConfig implements com.kwad.sdk.core.JsonModel {
    public int adVideoPreCacheSize;
    public boolean continueLoadingAll;
    public AdVideoPreCacheConfig() { }
}
