// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.model.VideoPlayerStatus (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.model;

public class VideoPlayerStatus implements com.kwad.sdk.core.JsonModel {
    public int mVideoPlayerBehavior;
    public int mVideoPlayerType;
    public VideoPlayerStatus() { }
}
