// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.threads.ThreadConfig (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.threads;

public class ThreadConfig implements com.kwad.sdk.core.JsonModel {
    public int corePoolSize;
    public long delay;
    public long interval;
    public int keepAliveSeconds;
    public int maxPoolSize;
    public java.lang.String name;
    public int priority;
    public int queueSize;
    public long startDelay;
    public int threadCount;
    public long timeout;
    public ThreadConfig() { }
}
