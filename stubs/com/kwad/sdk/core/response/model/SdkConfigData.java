// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.model.SdkConfigData (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.model;

public class SdkConfigData {
    public int goodIdcThresholdMs;
    public java.util.List<com.kwad.sdk.g.download.AdSceneData> h5PreloadConfigs;
    public SdkConfigData() { }
    public void parseJson(org.json.JSONObject a0) { }
    public org.json.JSONObject toJson() { return null; }
    public static class CouponActiveConfig implements com.kwad.sdk.core.JsonModel {
        public com.kwad.sdk.contentalliance.coupon.model.ActivityInfo activityInfo;
        public java.lang.String bottomTitle;
        public com.kwad.sdk.core.response.model.TemplateConfig couponInfoConfig;
        public com.kwad.sdk.core.response.model.TemplateConfig couponOpenConfig;
        public int popUpShowTimeSeconds;
        public java.lang.String secondTitle;
        public java.lang.String title;
        public int videoSeconds;
        public int videoThreshold;
        public CouponActiveConfig() { }
    }
    public static class TemplateConfigMap implements com.kwad.sdk.core.JsonModel {
        public com.kwad.sdk.core.response.model.TemplateConfig couponInfoConfig;
        public com.kwad.sdk.core.response.model.TemplateConfig couponOpenConfig;
        public TemplateConfigMap() { }
    }
    public com.kwad.sdk.core.appinfo.AppInfoHelper.StringListHolder appInfoConfig;
}
