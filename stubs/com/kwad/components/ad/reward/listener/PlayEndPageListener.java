// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.listener.PlayEndPageListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.listener;

public class PlayEndPageListener {
    public PlayEndPageListener() { }
}
