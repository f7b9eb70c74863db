// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.context.SdkState (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.context;

public class SdkState {
    public SdkState() { }
    public static com.kwad.sdk.context.SdkState getInstance() { return null; }
    public boolean isInitialized() { return false; }
}
