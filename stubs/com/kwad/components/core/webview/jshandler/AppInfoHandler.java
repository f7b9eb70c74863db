// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.AppInfoHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class AppInfoHandler {
    public AppInfoHandler() { }
    public static class AppInfoModel implements com.kwad.sdk.core.JsonModel {
        public java.lang.String appName;
        public java.lang.String description;
        public java.lang.String icon;
        public java.lang.String md5;
        public long packageSize;
        public java.lang.String pkgName;
        public java.lang.String url;
        public java.lang.String version;
        public int versionCode;
        public AppInfoModel() { }
    }
    public static class AppInfoParam implements com.kwad.sdk.core.JsonModel {
        public int apiVersionCode;
        public java.lang.String apiVersionName;
        public java.lang.String appId;
        public java.lang.String appName;
        public java.lang.String appVersion;
        public java.lang.String brand;
        public java.lang.String deviceId;
        public java.lang.String language;
        public java.lang.String locale;
        public java.lang.String model;
        public int osApiLevel;
        public int osType;
        public java.lang.String osVersion;
        public int screenHeight;
        public int screenWidth;
        public int sdkType;
        public int sdkVersionCode;
        public java.lang.String sdkVersionName;
        public java.lang.String secondaryDeviceId;
        public int statusBarHeight;
        public int titleBarHeight;
        public AppInfoParam() { }
    }
}
