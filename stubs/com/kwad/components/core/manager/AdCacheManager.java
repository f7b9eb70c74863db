// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.manager.AdCacheManager (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.manager;

public class AdCacheManager {
    public AdCacheManager() { }
    public static com.kwad.components.core.manager.AdCacheManager getInstance() { return null; }
    public boolean isCacheEnabled(com.kwad.sdk.internal.api.SceneImpl a0, java.lang.String a1) { return false; }
}
