// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.local.LocalSettings (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.local;

public class LocalSettings {
    public LocalSettings() { }
    public static boolean isFeatureEnabled() { return false; }
}
