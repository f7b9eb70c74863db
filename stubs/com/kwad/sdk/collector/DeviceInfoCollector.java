// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.collector.DeviceInfoCollector (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.collector;

public class DeviceInfoCollector {
    public DeviceInfoCollector() { }
    public static java.lang.Object getDeviceInfo() { return null; }
}
