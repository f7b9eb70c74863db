// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.threads.ThreadSettings (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.threads;

public class ThreadSettings implements com.kwad.sdk.core.JsonModel {
    public int corePoolSize;
    public long interval;
    public int queueSize;
    public ThreadSettings() { }
}
