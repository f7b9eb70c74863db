// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.page.BackPressHandleResult (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.page;

public class BackPressHandleResult {
    public static com.kwad.components.ad.reward.page.BackPressHandleResult HANDLED;
    public static com.kwad.components.ad.reward.page.BackPressHandleResult NOT_HANDLED;
    public BackPressHandleResult() { }
}
