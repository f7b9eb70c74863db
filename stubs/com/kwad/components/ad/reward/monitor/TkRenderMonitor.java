// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.monitor.TkRenderMonitor (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.monitor;

public class TkRenderMonitor {
    public TkRenderMonitor() { }
    public static void reportRenderFailure(com.kwad.sdk.core.response.model.AdTemplate a0, java.lang.Object a1) { }
}
