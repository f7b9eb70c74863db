// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.video.player.MediaPlayerController (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.video.player;

public class MediaPlayerController {
    public MediaPlayerController() { }
}
