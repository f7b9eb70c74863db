// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.PlayableListenerManager (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward;

public class PlayableListenerManager {
    public PlayableListenerManager() { }
    public void addListener(java.lang.Object a0) { }
    public static com.kwad.components.ad.reward.PlayableListenerManager getInstance() { return null; }
    public void removeListener(java.lang.Object a0) { }
}
