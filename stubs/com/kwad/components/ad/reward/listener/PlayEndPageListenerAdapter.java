// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.listener.PlayEndPageListenerAdapter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.listener;

public class PlayEndPageListenerAdapter extends com.kwad.components.ad.reward.listener.PlayEndPageListener {
    public PlayEndPageListenerAdapter() { }
    public void onPlayEndPageShow() { }
}
