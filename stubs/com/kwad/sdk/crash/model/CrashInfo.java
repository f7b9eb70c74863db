// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.crash.model.CrashInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.crash.model;

public class CrashInfo implements com.kwad.sdk.core.JsonModel {
    public java.lang.String appVersion;
    public java.lang.String deviceModel;
    public int errorType;
    public java.lang.String exceptionMessage;
    public java.lang.String exceptionName;
    public java.lang.String packageName;
    public int sdkType;
    public java.lang.String stackTrace;
    public java.lang.String version;
    public CrashInfo() { }
}
