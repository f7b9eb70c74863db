// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.DeviceInfoStore (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class DeviceInfoStore {
    public DeviceInfoStore() { }
    public static com.kwad.sdk.model.RetryConfig getRetryConfig() { return null; }
    public static com.kwad.sdk.model.SwitchInfo getSwitchInfo() { return null; }
}
