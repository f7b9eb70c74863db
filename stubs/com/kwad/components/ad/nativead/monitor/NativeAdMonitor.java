// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.nativead.monitor.NativeAdMonitor (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.nativead.monitor;

public class NativeAdMonitor {
    public NativeAdMonitor() { }
    public static class NativeReportMsg implements com.kwad.sdk.core.JsonModel {
        public java.lang.String containerName;
        public java.lang.String containerType;
        public int state;
        public NativeReportMsg() { }
    }
}
