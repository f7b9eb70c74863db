// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.crash.online.monitor.block.BlockMonitor (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.crash.online.monitor.block;

public class BlockMonitor {
    public BlockMonitor() { }
    public static void init(com.kwad.sdk.crash.online.monitor.model.MonitorSettings a0) { }
}
