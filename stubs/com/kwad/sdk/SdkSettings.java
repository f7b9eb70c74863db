// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.SdkSettings (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk;

public class SdkSettings {
    public SdkSettings() { }
    public static com.kwad.sdk.SdkSettings getInstance() { return null; }
    public boolean isDebug() { return false; }
}
