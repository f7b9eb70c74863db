// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.video.RewardVideoPlayer (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.video;

public class RewardVideoPlayer {
    public RewardVideoPlayer() { }
    public void addMediaPlayListener(com.kwad.components.core.video.MediaPlayListenerAdapter a0) { }
    public void handleInteractSuccess() { }
    public void pause() { }
    public void removeMediaPlayListener(com.kwad.components.core.video.MediaPlayListenerAdapter a0) { }
    public void resume() { }
}
