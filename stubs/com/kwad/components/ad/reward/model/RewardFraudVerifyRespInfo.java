// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.model.RewardFraudVerifyRespInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.model;

public class RewardFraudVerifyRespInfo {
    public RewardFraudVerifyRespInfo() { }
    public static class FraudDataInfo implements com.kwad.sdk.core.JsonModel {
        public int code;
        public boolean fraud;
        public FraudDataInfo() { }
        public java.lang.Object getCode() { return null; }
        public boolean isFraud() { return false; }
    }
}
