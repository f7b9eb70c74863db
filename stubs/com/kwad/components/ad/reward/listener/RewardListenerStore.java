// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.listener.RewardListenerStore (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.listener;

public class RewardListenerStore {
    public RewardListenerStore() { }
    public static java.lang.Object getListener(java.lang.Object a0) { return null; }
}
