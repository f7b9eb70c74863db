// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.splashscreen.util.SplashLayoutUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.splashscreen.util;

public class SplashLayoutUtils {
    public SplashLayoutUtils() { }
    public static boolean isRightLayout(com.kwad.sdk.core.response.model.AdInfo a0) { return false; }
}
