// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.DownloadCenter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk;

public class DownloadCenter {
    public DownloadCenter() { }
    public static java.lang.Object getInstance() { return null; }
}
