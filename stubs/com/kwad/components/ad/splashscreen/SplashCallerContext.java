// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.splashscreen.SplashCallerContext (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.splashscreen;

public class SplashCallerContext {
    public SplashCallerContext() { }
    public static boolean allowFullScreenSlide(com.kwad.sdk.core.response.model.AdInfo a0) { return false; }
    public static class ClickLogAppender {
        public ClickLogAppender() { }
        public void appendLog(com.kwad.sdk.core.adlog.info.AdLogInfoBuilder a0) { }
    }
}
