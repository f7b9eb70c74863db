// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.splashscreen.config.SplashInit (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.splashscreen.config;

public class SplashInit {
    public SplashInit() { }
    public static void init() { }
}
