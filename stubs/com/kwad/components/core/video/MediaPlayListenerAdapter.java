// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.video.MediaPlayListenerAdapter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.video;

public class MediaPlayListenerAdapter {
    public MediaPlayListenerAdapter() { }
    public void onMediaPlayProgress(long a0, long a1) { }
}
