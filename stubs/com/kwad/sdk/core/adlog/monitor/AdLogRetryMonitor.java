// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.adlog.monitor.AdLogRetryMonitor (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.adlog.monitor;

public class AdLogRetryMonitor {
    public AdLogRetryMonitor() { }
    public static void reportStageFiveTimed(java.lang.Object a0, com.kwad.sdk.core.adlog.report.AdLogConfig a1, int a2, long a3) { }
    public static void reportStageFour(java.lang.Object a0, com.kwad.sdk.core.adlog.report.AdLogConfig a1, int a2) { }
    public static void reportStageOne(java.lang.Object a0, com.kwad.sdk.core.adlog.report.AdLogConfig a1, int a2) { }
    public static void reportStageSeven(java.lang.Object a0, com.kwad.sdk.core.adlog.report.AdLogConfig a1, int a2) { }
    public static void reportStageSixTimed(java.lang.Object a0, com.kwad.sdk.core.adlog.report.AdLogConfig a1, int a2, long a3) { }
    public static void reportStageThree(java.lang.Object a0, com.kwad.sdk.core.adlog.report.AdLogConfig a1, int a2) { }
    public static void reportStageTwo(java.lang.Object a0, com.kwad.sdk.core.adlog.report.AdLogConfig a1, int a2) { }
}
