// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.video.player.PlayerDelegate (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.video.player;

public class PlayerDelegate extends com.kwad.sdk.core.video.player.MediaPlayerController {
    public PlayerDelegate() { }
    public java.lang.Object getMediaPlayerType() { return null; }
}
