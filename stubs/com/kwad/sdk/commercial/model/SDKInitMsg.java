// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.model.SDKInitMsg (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial.model;

public class SDKInitMsg extends com.kwad.sdk.core.b_2 {
    public java.lang.String errorReason;
    public int initCount;
    public int initProcess;
    public int initStatus;
    public int initThread;
    public int intBuildNumber;
    public int intDynamicSDK;
    public long launchIntervalTime;
    public long totalDurationTime;
    public SDKInitMsg() { }
}
