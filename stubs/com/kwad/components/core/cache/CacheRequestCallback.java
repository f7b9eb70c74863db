// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.cache.CacheRequestCallback (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.cache;

public class CacheRequestCallback {
    public CacheRequestCallback() { }
    public CacheRequestCallback(com.kwad.components.core.request.model.AdRequest a0) { }
}
