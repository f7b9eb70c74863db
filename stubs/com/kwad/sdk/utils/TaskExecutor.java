// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.TaskExecutor (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class TaskExecutor {
    public TaskExecutor() { }
    public static void execute(java.lang.Object a0) { }
    public static void schedule(java.lang.Runnable a0, int a1, java.util.concurrent.TimeUnit a2) { }
}
