// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.playcard.PlayCardStateManager (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.playcard;

public class PlayCardStateManager {
    public PlayCardStateManager() { }
    public void clear() { }
    public static com.kwad.components.core.playcard.PlayCardStateManager getInstance() { return null; }
    public int getPlayStatus() { return 0; }
    public int getRewardTriggerType() { return 0; }
    public boolean isPlayableActive() { return false; }
    public boolean isRewardGranted() { return false; }
    public boolean isRewardPending() { return false; }
    public void setPlayStatus(int a0) { }
    public void setRewardPending(boolean a0) { }
    public void setTemplateWidth(int a0) { }
}
