// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.rewardtask.RewardTaskManager (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.rewardtask;

public class RewardTaskManager {
    public RewardTaskManager() { }
    public static com.kwad.components.core.rewardtask.RewardTaskManager getInstance() { return null; }
    public boolean isPaused() { return false; }
    public void setCompleted(boolean a0) { }
    public void setCountdown(int a0) { }
}
