// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.crash.online.monitor.block.BlockEvent (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.crash.online.monitor.block;

public class BlockEvent implements com.kwad.sdk.core.JsonModel {
    public long blockDuration;
    public long blockLoopInterval;
    public long blockTimeThreshold;
    public long calcBlockOverhead;
    public java.lang.String currentActivity;
    public java.lang.String processName;
    public java.util.ArrayList<java.lang.Object> stackTraceSample;
    public BlockEvent() { }
    public static class BlockEventInfo extends com.kwad.sdk.core.response.base.JsonParseModel implements com.kwad.sdk.core.JsonModel {
        public long duration;
        public boolean foreground;
        public int repeatCount;
        public java.lang.String stackTrace;
        public long timestamp;
        public BlockEventInfo() { }
    }
}
