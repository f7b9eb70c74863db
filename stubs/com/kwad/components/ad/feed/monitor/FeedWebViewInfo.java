// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.feed.monitor.FeedWebViewInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.feed.monitor;

public class FeedWebViewInfo implements com.kwad.sdk.core.JsonModel {
    public long durationMs;
    public java.lang.String event;
    public java.lang.String sceneId;
    public int timeType;
    public java.lang.String url;
    public FeedWebViewInfo() { }
}
