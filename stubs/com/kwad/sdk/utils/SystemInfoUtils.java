// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.SystemInfoUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class SystemInfoUtils {
    public SystemInfoUtils() { }
    public static java.lang.Object getAllowListValue() { return null; }
    public static java.lang.String getBrand() { return null; }
    public static int getCpuCoreCount(android.content.Context a0) { return 0; }
    public static java.lang.String getCurrentDeviceId() { return null; }
    public static java.lang.Object getDenyListValue() { return null; }
    public static java.lang.String getLanguage() { return null; }
    public static java.lang.String getLocale() { return null; }
    public static java.lang.String getManufacturer() { return null; }
    public static java.lang.String getModel() { return null; }
    public static java.lang.String getOsVersion() { return null; }
    public static java.util.List<java.lang.String> getPackageNames(android.content.Context a0) { return null; }
    public static int getScreenDensity() { return 0; }
    public static int getScreenHeight(android.content.Context a0) { return 0; }
    public static int getScreenWidth(android.content.Context a0) { return 0; }
    public static int getTotalMemory(android.content.Context a0) { return 0; }
    public static long getVersionCode() { return 0; }
}
