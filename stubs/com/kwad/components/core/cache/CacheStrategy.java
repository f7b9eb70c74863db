// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.cache.CacheStrategy (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.cache;

public interface CacheStrategy {
    default java.lang.String getName() { return null; }
    default void loadAsync(com.kwad.components.core.request.model.AdRequest a0) { }
}
