// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.threads.GlobalThreadPools (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.threads;

public class GlobalThreadPools {
    public GlobalThreadPools() { }
    public static com.kwad.sdk.core.threads.GlobalThreadPools.IHValue IH() { return null; }
    public static com.kwad.sdk.core.threads.GlobalThreadPools.GetCachePoolValue getCachePool() { return null; }
    public static com.kwad.sdk.core.threads.GlobalThreadPools.GetDispatchPoolValue getDispatchPool() { return null; }
    public static com.kwad.sdk.core.threads.GlobalThreadPools.GetExecutorValue getExecutor() { return null; }
    public static class GetCachePoolValue {
        public GetCachePoolValue() { }
        public void submit(com.kwad.sdk.utils.Task a0) { }
    }
    public static class GetDispatchPoolValue {
        public GetDispatchPoolValue() { }
        public void submit(com.kwad.sdk.utils.Task a0) { }
    }
    public static class GetExecutorValue {
        public GetExecutorValue() { }
        public void execute(java.lang.Runnable a0) { }
    }
    public static class IHValue {
        public IHValue() { }
        public void execute(java.lang.Runnable a0) { }
    }
}
