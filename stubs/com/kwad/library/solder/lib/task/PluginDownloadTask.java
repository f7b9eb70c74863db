// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.solder.lib.task.PluginDownloadTask (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.solder.lib.task;

public class PluginDownloadTask {
    public PluginDownloadTask() { }
    public java.lang.Object getManager() { return null; }
    public java.lang.Object getRetryCount() { return null; }
    public int getState() { return 0; }
}
