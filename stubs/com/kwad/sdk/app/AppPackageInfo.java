// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.app.AppPackageInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.app;

public class AppPackageInfo {
    public java.lang.String appName;
    public long firstInstallTime;
    public boolean isSystemApp;
    public long lastUpdateTime;
    public java.lang.String packageName;
    public int reportMethod;
    public java.lang.String versionName;
    public AppPackageInfo() { }
}
