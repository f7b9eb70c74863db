// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.interstitial.report.InterstitialReportInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.interstitial.report;

public class InterstitialReportInfo implements com.kwad.sdk.core.JsonModel {
    public java.lang.String abParams;
    public long actionType;
    public long callbackType;
    public long clickSceneType;
    public long creativeId;
    public long downloadDuration;
    public long downloadSize;
    public int downloadType;
    public int expectedRenderType;
    public long itemClickType;
    public long loadDataTime;
    public int materialType;
    public long playStartedDuration;
    public long renderDuration;
    public int renderType;
    public int status;
    public int type;
    public long videoDuration;
    public java.lang.String videoUrl;
    public double visiblePercent;
    public InterstitialReportInfo() { }
}
