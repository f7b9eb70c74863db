// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.solder.lib.task.PluginDownloadTask (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.solder.lib.task;

public class PluginDownloadTask {
    public PluginDownloadTask() { }
    public com.kwad.library.solder.lib.task.PluginDownloadTask.GetManagerValue getManager() { return null; }
    public java.lang.Object getRetryCount() { return null; }
    public int getState() { return 0; }
    public static class GetManagerValue {
        public GetManagerValue() { }
        public com.kwad.library.solder.lib.task.PluginDownloadTask.GetManagerValue.GetDownloadExecutorValue getDownloadExecutor() { return null; }
        public static class GetDownloadExecutorValue {
            public GetDownloadExecutorValue() { }
            public java.lang.Object getCorePoolSize() { return null; }
        }
    }
}
