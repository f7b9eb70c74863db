// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.video.videoview.AdVideoPlayerView (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.video.videoview;

public class AdVideoPlayerView {
    public AdVideoPlayerView() { }
    public long getCurrentPosition() { return 0; }
    public long getDuration() { return 0; }
}
