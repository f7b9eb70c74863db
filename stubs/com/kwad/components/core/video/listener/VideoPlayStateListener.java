// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.video.listener.VideoPlayStateListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.video.listener;

public class VideoPlayStateListener {
    public VideoPlayStateListener() { }
}
