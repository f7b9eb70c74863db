// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.cache.LocalStrategy (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.cache;

public class LocalStrategy implements com.kwad.components.core.cache.CacheStrategy {
    public LocalStrategy() { }
}
