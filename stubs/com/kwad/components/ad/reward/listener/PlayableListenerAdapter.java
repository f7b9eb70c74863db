// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.listener.PlayableListenerAdapter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.listener;

public class PlayableListenerAdapter extends com.kwad.components.ad.reward.listener.PlayableListener {
    public java.lang.Object rewardContext;
    public PlayableListenerAdapter() { }
    public void onPlayableHide() { }
    public void onPlayableShow(com.kwad.components.core.playable.PlayableSource a0, com.kwad.components.ad.reward.listener.PlayableShowCallback a1) { }
    public java.lang.Object getActivity() { return null; }
}
