// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.DownloadCache (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core;

public class DownloadCache {
    public DownloadCache() { }
    public static java.lang.Object getInstance() { return null; }
}
