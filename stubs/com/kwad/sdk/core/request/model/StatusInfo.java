// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.request.model.StatusInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.request.model;

public class StatusInfo implements com.kwad.sdk.core.JsonModel {
    public com.kwad.sdk.core.request.model.StatusInfo.NativeAdRequestInfo nativeAdRequestInfo;
    public java.util.ArrayList requestInfoList;
    public int resultCode;
    public com.kwad.sdk.core.request.model.StatusInfo.SplashAdInfo splashAdInfo;
    public int status;
    public StatusInfo() { }
    public static class NativeAdRequestInfo implements com.kwad.sdk.core.JsonModel {
        public com.kwad.sdk.core.request.model.StatusInfo.NativeAdStyleControl nativeAdStyleControl;
        public NativeAdRequestInfo() { }
    }
    public static class NativeAdStyleControl implements com.kwad.sdk.core.JsonModel {
        public boolean enableRotate;
        public boolean enableShake;
        public NativeAdStyleControl() { }
    }
    public static class SplashAdInfo implements com.kwad.sdk.core.JsonModel {
        public int dailyShowCount;
        public com.kwad.sdk.core.request.model.StatusInfo.SplashStyleControl splashStyleControl;
        public SplashAdInfo() { }
    }
    public static class SplashStyleControl implements com.kwad.sdk.core.JsonModel {
        public boolean disableRotate;
        public boolean disableShake;
        public boolean disableSlide;
        public SplashStyleControl() { }
    }
}
