// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.presenter.ScreenHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.presenter;

public class ScreenHelper {
    public ScreenHelper() { }
    public static boolean isLandscape(com.kwad.components.ad.reward.RewardAdInfo a0) { return false; }
}
