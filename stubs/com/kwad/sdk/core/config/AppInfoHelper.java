// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.config.AppInfoHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.config;

public class AppInfoHelper {
    public AppInfoHelper() { }
    public static boolean isTkEnabled() { return false; }
}
