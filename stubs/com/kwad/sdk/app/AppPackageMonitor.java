// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.app.AppPackageMonitor (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.app;

public class AppPackageMonitor {
    public AppPackageMonitor() { }
    public static com.kwad.sdk.app.AppPackageMonitor getInstance() { return null; }
    public void register(java.lang.Object a0) { }
    public void unregister(java.lang.Object a0) { }
}
