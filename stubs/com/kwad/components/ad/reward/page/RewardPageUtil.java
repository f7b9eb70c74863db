// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.page.RewardPageUtil (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.page;

public class RewardPageUtil {
    public RewardPageUtil() { }
    public static void closePage(android.content.Context a0) { }
    public static int getShownCount() { return 0; }
}
