// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.service.api.ApkCacheService (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.service.api;

public class ApkCacheService {
    public ApkCacheService() { }
    public void cacheFile(boolean a0, java.lang.String a1, java.lang.String a2, java.lang.String a3) { }
    public java.io.File getCachedFile(java.lang.String a0) { return null; }
}
