// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.video.player.CachedMediaPlayer (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.video.player;

public class CachedMediaPlayer extends com.kwad.sdk.core.video.player.PlayerDelegate {
    public CachedMediaPlayer() { }
    public CachedMediaPlayer(int a0) { }
    public void setCacheEnabled(boolean a0) { }
}
