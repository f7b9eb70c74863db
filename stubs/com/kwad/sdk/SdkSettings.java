// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.SdkSettings (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk;

public class SdkSettings {
    public SdkSettings() { }
    public static java.lang.Object getInstance() { return null; }
}
