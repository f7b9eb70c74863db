// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.playable.PlayableController (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.playable;

public class PlayableController {
    public PlayableController() { }
    public void addStatusListener(com.kwad.components.ad.reward.webview.PlayableHandler a0) { }
    public void removeStatusListener(com.kwad.components.ad.reward.webview.PlayableHandler a0) { }
}
