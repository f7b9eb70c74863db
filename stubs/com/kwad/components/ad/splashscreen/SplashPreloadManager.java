// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.splashscreen.SplashPreloadManager (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.splashscreen;

public class SplashPreloadManager {
    public SplashPreloadManager() { }
    public static class PreLoadItem implements com.kwad.sdk.core.JsonModel {
        public long cacheTime;
        public long expiredTime;
        public int materialType;
        public java.lang.String preloadId;
        public PreLoadItem() { }
    }
}
