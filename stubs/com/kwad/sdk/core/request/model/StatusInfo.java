// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.request.model.StatusInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.request.model;

public class StatusInfo {
    public com.kwad.sdk.core.request.model.StatusInfo.NativeAdRequestInfo nativeAdRequestInfo;
    public java.util.ArrayList requestInfoList;
    public int resultCode;
    public com.kwad.sdk.core.request.model.StatusInfo.SplashAdInfo splashAdInfo;
    public int status;
    public StatusInfo() { }
    public static class NativeAdRequestInfo {
        public com.kwad.sdk.core.request.model.StatusInfo.NativeAdStyleControl nativeAdStyleControl;
        public NativeAdRequestInfo() { }
        public void parseJson(org.json.JSONObject a0) { }
    }
    public static class NativeAdStyleControl {
        public boolean enableRotate;
        public boolean enableShake;
        public NativeAdStyleControl() { }
        public void parseJson(org.json.JSONObject a0) { }
    }
    public static class SplashAdInfo {
        public int dailyShowCount;
        public com.kwad.sdk.core.request.model.StatusInfo.SplashStyleControl splashStyleControl;
        public SplashAdInfo() { }
        public void parseJson(org.json.JSONObject a0) { }
    }
    public static class SplashStyleControl {
        public boolean disableRotate;
        public boolean disableShake;
        public boolean disableSlide;
        public SplashStyleControl() { }
        public void parseJson(org.json.JSONObject a0) { }
    }
}
