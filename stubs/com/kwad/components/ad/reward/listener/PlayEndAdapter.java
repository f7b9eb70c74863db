// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.listener.PlayEndAdapter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.listener;

public class PlayEndAdapter extends com.kwad.components.ad.reward.listener.PresenterCallback {
    public PlayEndAdapter() { }
    public void onPlayEndPageShow() { }
    public java.lang.Object getContext() { return null; }
}
