// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.SdkConfig (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk;

public class SdkConfig {
    public SdkConfig() { }
    public static java.lang.String getAdInitUrl() { return null; }
    public static java.lang.String getAdListUrl() { return null; }
    public static java.lang.CharSequence getHost() { return null; }
}
