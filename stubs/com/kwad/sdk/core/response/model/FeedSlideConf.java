// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.model.FeedSlideConf (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.model;

public class FeedSlideConf implements com.kwad.sdk.core.JsonModel {
    public int maxRange;
    public int minRange;
    public FeedSlideConf() { }
}
