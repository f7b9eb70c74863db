// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.app.AppPackageMonitor (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.app;

public class AppPackageMonitor {
    public AppPackageMonitor() { }
    public static java.lang.Object getInstance() { return null; }
}
