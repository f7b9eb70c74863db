// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.PlayableListenerManager (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward;

public class PlayableListenerManager {
    public PlayableListenerManager() { }
    public static java.lang.Object getInstance() { return null; }
}
