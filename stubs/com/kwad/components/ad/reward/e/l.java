// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.e.l (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.e;

public class l {
    public l() { }
    public void onRewardVerify() { }
}
