// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.RewardRenderResult (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward;

public class RewardRenderResult {
    public static java.lang.Object DEFAULT;
    public static java.lang.Object FULLSCREEN_TK;
    public static java.lang.Object LIVE_TK;
    public static java.lang.Object TK_IMAGE;
    public RewardRenderResult() { }
}
