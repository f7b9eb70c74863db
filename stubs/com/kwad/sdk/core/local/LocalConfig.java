// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.local.LocalConfig (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.local;

public class LocalConfig {
    public LocalConfig() { }
    public static boolean isPrefetchEnabled() { return false; }
    public static void saveLiveParams(java.lang.Object a0, java.lang.Object a1) { }
}
