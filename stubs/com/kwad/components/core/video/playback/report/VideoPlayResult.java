// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.video.playback.report.VideoPlayResult (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.video.playback.report;

public class VideoPlayResult implements com.kwad.sdk.core.JsonModel {
    public int code;
    public long creativeId;
    public java.lang.String extraInfo;
    public long llsid;
    public java.lang.String msg;
    public long photoId;
    public int resultType;
    public java.lang.String videoUrl;
    public VideoPlayResult() { }
}
