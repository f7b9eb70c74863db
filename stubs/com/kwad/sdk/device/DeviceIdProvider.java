// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.device.DeviceIdProvider (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.device;

public interface DeviceIdProvider {
    default java.lang.String getAndroidId() { return null; }
    default java.lang.String getIccId() { return null; }
    default java.lang.String getImei() { return null; }
    default java.lang.String getMeid() { return null; }
    default java.lang.String getOaid() { return null; }
}
