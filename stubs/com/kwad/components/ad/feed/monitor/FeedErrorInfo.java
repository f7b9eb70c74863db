// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.feed.monitor.FeedErrorInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.feed.monitor;

public class FeedErrorInfo implements com.kwad.sdk.core.JsonModel {
    public long errorType;
    public long feedType;
    public long materialType;
    public long width;
    public FeedErrorInfo() { }
}
