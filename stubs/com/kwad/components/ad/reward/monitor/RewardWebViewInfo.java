// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.monitor.RewardWebViewInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.monitor;

public class RewardWebViewInfo implements com.kwad.sdk.core.JsonModel {
    public long durationMs;
    public java.lang.String event;
    public java.lang.String pageType;
    public java.lang.String sceneId;
    public java.lang.String source;
    public int status;
    public int timeType;
    public java.lang.String url;
    public RewardWebViewInfo() { }
}
