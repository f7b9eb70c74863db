// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.model.AdGlobalConfigInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.model;

public class AdGlobalConfigInfo implements com.kwad.sdk.core.JsonModel {
    public com.kwad.sdk.core.response.model.AdVideoPreCacheConfig adVideoPreCacheConfig;
    public com.kwad.sdk.core.response.model.AdGlobalConfigInfo.CycleAggregationInfo cycleAggregationInfo;
    public int neoPageType;
    public com.kwad.sdk.core.response.model.AdGlobalConfigInfo.NeoScanAggregationSceneInfo neoScanAggregationSceneInfo;
    public boolean uaidEnable;
    public AdGlobalConfigInfo() { }
    public static class CycleAggregationInfo implements com.kwad.sdk.core.JsonModel {
        public int cycleAggregationInterval;
        public boolean cycleAggregationSwitch;
        public CycleAggregationInfo() { }
    }
    public static class NeoScanAggregationSceneInfo extends com.kwad.sdk.core.b_2 {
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
