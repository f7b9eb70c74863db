// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.video.player.SystemMediaPlayer (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.video.player;

public class SystemMediaPlayer extends com.kwad.sdk.core.video.player.PlayerDelegate {
    public SystemMediaPlayer() { }
}
