// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.JsAppInfoHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class JsAppInfoHandler {
    public JsAppInfoHandler() { }
    public static class JsAppInfo implements com.kwad.sdk.core.JsonModel {
        public java.lang.String appDescription;
        public java.lang.String appId;
        public java.lang.String appName;
        public int appSize;
        public boolean autoInstall;
        public java.lang.String developerName;
        public java.lang.String icon;
        public java.lang.String marketUri;
        public java.lang.String md5;
        public java.lang.String pkgName;
        public boolean silentInstall;
        public int type;
        public java.lang.String url;
        public java.lang.String version;
        public int versionCode;
        public boolean wifiOnly;
        public JsAppInfo() { }
    }
}
