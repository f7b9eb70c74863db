// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.widget.DeviceUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.widget;

public class DeviceUtils {
    public DeviceUtils() { }
}
