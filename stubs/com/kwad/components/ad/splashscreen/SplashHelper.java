// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.splashscreen.SplashHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.splashscreen;

public class SplashHelper {
    public SplashHelper() { }
    public static boolean isFullScreenActionBarEnabled(com.kwad.sdk.core.response.model.AdInfo a0) { return false; }
}
