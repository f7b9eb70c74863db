// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.device.DeviceInfoDelegate (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.device;

public class DeviceInfoDelegate {
    public DeviceInfoDelegate() { }
    public java.lang.String getAndroidId() { return null; }
    public java.lang.String getIccId() { return null; }
    public java.lang.String getImei() { return null; }
    public java.lang.String getMeid() { return null; }
    public java.lang.String getOaid() { return null; }
}
