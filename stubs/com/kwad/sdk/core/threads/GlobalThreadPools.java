// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.threads.GlobalThreadPools (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.threads;

public class GlobalThreadPools {
    public GlobalThreadPools() { }
    public static java.lang.Object IH() { return null; }
    public static java.lang.Object getCachePool() { return null; }
    public static java.lang.Object getDispatchPool() { return null; }
    public static java.lang.Object getExecutor() { return null; }
}
