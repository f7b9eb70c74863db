// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.report.DeviceInfoProvider (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.report;

public class DeviceInfoProvider {
    public DeviceInfoProvider() { }
    public java.lang.String getAndroidId() { return null; }
    public java.lang.CharSequence getAppId() { return null; }
    public org.json.JSONObject getBaseJson() { return null; }
    public java.lang.String getDeviceId() { return null; }
    public org.json.JSONObject getDeviceJson() { return null; }
    public java.lang.String getImei() { return null; }
    public java.lang.String getOaid() { return null; }
    public java.lang.String getReportUrl() { return null; }
    public java.util.Map<java.lang.String,java.lang.String> getRequestHeader() { return null; }
    public java.lang.CharSequence getSdkVersion() { return null; }
    public boolean isPlainTextEnabled() { return false; }
}
