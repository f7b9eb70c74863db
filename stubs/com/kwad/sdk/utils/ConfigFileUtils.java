// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.ConfigFileUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class ConfigFileUtils {
    public ConfigFileUtils() { }
    public static boolean getBoolean(java.lang.String a0, java.lang.String a1, boolean a2) { return false; }
    public static int getInt(java.lang.String a0, java.lang.String a1, int a2) { return 0; }
    public static java.lang.String getIpAddress() { return null; }
    public static long getLastAdPushTime() { return 0; }
    public static java.lang.String getLastDeviceId(android.content.Context a0) { return null; }
    public static java.lang.Object getLong(java.lang.String a0, java.lang.String a1, long a2) { return null; }
    public static java.lang.String getSavedDeviceId(android.content.Context a0) { return null; }
    public static java.lang.String getSavedEgid(android.content.Context a0) { return null; }
    public static long getSavedEgidTime(android.content.Context a0) { return 0; }
    public static java.lang.String getString(java.lang.String a0, java.lang.String a1, java.lang.String a2) { return null; }
    public static java.lang.String loadConfigJson(android.content.Context a0) { return null; }
    public static void putBoolean(java.lang.String a0, java.lang.String a1, boolean a2) { }
    public static void putInt(java.lang.String a0, java.lang.String a1, int a2) { }
    public static void putLong(java.lang.String a0, java.lang.String a1, long a2) { }
    public static void putString(java.lang.String a0, java.lang.String a1, java.lang.String a2) { }
    public static int readInt(java.lang.String a0, java.lang.String a1, int a2) { return 0; }
    public static void saveCurrentDeviceId(android.content.Context a0, java.lang.String a1) { }
    public static void saveDeviceId(android.content.Context a0, java.lang.String a1) { }
    public static void saveEgid(android.content.Context a0, java.lang.String a1) { }
    public static void saveEgidTime(android.content.Context a0, long a1) { }
    public static void saveLastPushAdShowTime(long a0) { }
    public static void writeInt(java.lang.String a0, java.lang.String a1, int a2) { }
}
