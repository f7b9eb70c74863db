// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.monitor.RewardMonitor (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.monitor;

public class RewardMonitor {
    public RewardMonitor() { }
    public static void reportPlayableLoad(java.lang.Object a0, java.lang.Object a1, java.lang.String a2, java.lang.String a3) { }
    public static void reportPlayableLoadFailed(com.kwad.sdk.core.response.model.AdTemplate a0, java.lang.Object a1, java.lang.String a2, java.lang.String a3, long a4, int a5) { }
    public static void reportPlayableLoadFinished(java.lang.Object a0, java.lang.String a1, java.lang.String a2, long a3) { }
    public static void reportPlayableStage(java.lang.Object a0, java.lang.String a1) { }
    public static void reportRenderFail(java.lang.Object a0, com.kwad.components.core.webview.tachikoma.TKRenderFailReason a1) { }
    public static void reportTkRenderFail(java.lang.Object a0, com.kwad.components.core.webview.tachikoma.TKRenderFailReason a1) { }
    public static void reportVideoError(java.lang.Object a0, java.lang.Object a1) { }
}
