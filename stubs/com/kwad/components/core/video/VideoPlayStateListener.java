// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.video.VideoPlayStateListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.video;

public class VideoPlayStateListener {
    public VideoPlayStateListener() { }
    public void onMediaPlayProgress(long a0, long a1) { }
}
