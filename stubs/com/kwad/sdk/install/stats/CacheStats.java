// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.install.stats.CacheStats (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.install.stats;

public class CacheStats {
    public CacheStats() { }
    public static int getCount() { return 0; }
}
