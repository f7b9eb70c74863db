// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.reward.RewardTaskManager (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.reward;

public class RewardTaskManager {
    public RewardTaskManager() { }
    public static com.kwad.components.core.reward.RewardTaskManager getInstance() { return null; }
    public boolean isTaskEnabled() { return false; }
}
