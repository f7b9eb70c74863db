// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.cache.NetworkStrategy (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.cache;

public class NetworkStrategy implements com.kwad.components.core.cache.CacheStrategy {
    public NetworkStrategy() { }
    public static void loadWithCallback(com.kwad.components.core.request.model.AdRequest a0, com.kwad.components.core.cache.CacheRequestCallback a1) { }
}
