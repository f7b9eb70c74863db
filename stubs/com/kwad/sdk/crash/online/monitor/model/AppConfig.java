// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.crash.online.monitor.model.AppConfig (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.crash.online.monitor.model;

public class AppConfig implements com.kwad.sdk.core.JsonModel {
    public java.lang.String appId;
    public java.lang.String appName;
    public java.lang.String channel;
    public java.lang.String deviceId;
    public java.lang.String osVersion;
    public java.lang.String packageName;
    public java.lang.String sdkVersion;
    public AppConfig() { }
}
