// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.state.RewardTaskGroup (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.state;

public class RewardTaskGroup {
    public RewardTaskGroup() { }
    public int getIncompleteCount() { return 0; }
    public int getIncompleteTaskCount() { return 0; }
    public java.util.List<com.kwad.components.ad.reward.state.RewardTask> getSubTasks() { return null; }
    public java.util.List<com.kwad.components.ad.reward.state.RewardTask> getTasks() { return null; }
    public boolean isCompleted() { return false; }
    public void parseJson(org.json.JSONObject a0) { }
    public org.json.JSONObject toJson() { return null; }
    public void markCompleted() { }
    public void markIncomplete() { }
}
