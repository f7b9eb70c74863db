// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.adlog.AdLogFlusher (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.adlog;

public class AdLogFlusher {
    public AdLogFlusher() { }
    public static void flushPending() { }
}
