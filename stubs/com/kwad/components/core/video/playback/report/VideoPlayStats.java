// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.video.playback.report.VideoPlayStats (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.video.playback.report;

public class VideoPlayStats implements com.kwad.sdk.core.JsonModel {
    public int adStyle;
    public long creativeId;
    public java.lang.String extraInfo;
    public long llsid;
    public long photoId;
    public int playCount;
    public long playEndTime;
    public long playProgressTime;
    public long playStartTime;
    public int resultType;
    public long videoDuration;
    public java.lang.String videoUrl;
    public VideoPlayStats() { }
}
