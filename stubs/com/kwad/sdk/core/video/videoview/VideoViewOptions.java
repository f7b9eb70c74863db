// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.video.videoview.VideoViewOptions (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.video.videoview;

public class VideoViewOptions {
    public VideoViewOptions() { }
}
