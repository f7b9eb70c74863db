// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.titlebar.TitleBarTracker (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.titlebar;

public class TitleBarTracker {
    public TitleBarTracker() { }
    public static void addTrackLog(com.kwad.sdk.core.response.model.AdTemplate a0, java.lang.String a1, java.lang.String a2, java.lang.Object a3, org.json.JSONObject a4) { }
    public static void track(com.kwad.sdk.core.response.model.AdTemplate a0, java.lang.String a1, java.lang.String a2, java.lang.Object a3, java.lang.Object a4) { }
}
