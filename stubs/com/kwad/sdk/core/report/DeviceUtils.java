// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.report.DeviceUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.report;

public class DeviceUtils {
    public DeviceUtils() { }
    public static void report(com.kwad.sdk.core.report.ActionReport a0) { }
    public static void report(com.kwad.sdk.core.report.ActionReport a0, boolean a1) { }
}
