// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.InitTimeTracker (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk;

public class InitTimeTracker {
    public InitTimeTracker() { }
    public long getInitStartTime() { return 0; }
    public static com.kwad.sdk.InitTimeTracker getInstance() { return null; }
}
