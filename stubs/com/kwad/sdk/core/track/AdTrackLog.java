// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.track.AdTrackLog (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.track;

public class AdTrackLog implements com.kwad.sdk.core.JsonModel {
    public int adLiveComponentReady;
    public int adLiveSwitch;
    public int adTkLiveSwitch;
    public java.lang.String apiSdkVersion;
    public int isPlugin;
    public int preLandingPageShowType;
    public int preLandingPageSwitch;
    public int rewardAdvanceSwitch;
    public int rewardDetailCallPositionY;
    public int rewardDetailStatusBarHeight;
    public int rewardSkipShowTime;
    public java.lang.String sceneId;
    public int screenOrientation;
    public int serverCheckSwitch;
    public java.lang.String templateId;
    public AdTrackLog() { }
}
