// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.DeviceUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class DeviceUtils {
    public DeviceUtils() { }
    public static java.lang.String getBootId(android.content.Context a0) { return null; }
    public static java.lang.String getCustomOaid() { return null; }
    public static java.lang.String getDeviceId() { return null; }
    public static java.lang.String getDeviceSignature(android.content.Context a0) { return null; }
    public static java.util.List<java.lang.String> getInstalledPackageList() { return null; }
    public static java.lang.String getMacAddress(android.content.Context a0) { return null; }
    public static java.lang.String getOaid() { return null; }
    public static boolean hasInstalledPackageList() { return false; }
    public static boolean useCustomOaid() { return false; }
}
