// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.model.AdGlobalConfigInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.model;

public class AdGlobalConfigInfo {
    public com.kwad.sdk.core.response.model.AdVideoPreCacheConfig adVideoPreCacheConfig;
    public com.kwad.sdk.core.response.model.AdGlobalConfigInfo.CycleAggregationInfo cycleAggregationInfo;
    public int neoPageType;
    public com.kwad.sdk.core.response.model.AdGlobalConfigInfo.NeoScanAggregationSceneInfo neoScanAggregationSceneInfo;
    public boolean uaidEnable;
    public AdGlobalConfigInfo() { }
    public static class CycleAggregationInfo {
        public int cycleAggregationInterval;
        public boolean cycleAggregationSwitch;
        public CycleAggregationInfo() { }
        public void parseJson(org.json.JSONObject a0) { }
    }
    public static class NeoScanAggregationSceneInfo {
        public boolean guidSwipezShowMore;
        public boolean mute;
        public boolean neoCountDownNeedSwipeTrigger;
        public int neoCountDownTime;
        public boolean noActionStopCountDown;
        public int noActionTime;
        public NeoScanAggregationSceneInfo() { }
        public void parseJson(org.json.JSONObject a0) { }
    }
}
