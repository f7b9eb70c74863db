// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.json.JsonModel (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.json;

public class JsonModel {
    public com.kwad.components.ad.reward.model.RewardFraudVerifyRespInfo.FraudDataInfo fraudDataInfo;
    public JsonModel() { }
    public void parseJson(org.json.JSONObject a0) { }
    public com.kwad.sdk.core.response.json.JsonModel.ToJsonValue toJson() { return null; }
    public static class ToJsonValue {
        public ToJsonValue() { }
    }
}
