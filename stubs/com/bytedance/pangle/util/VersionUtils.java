// Stand-in for com.bytedance.pangle.util.VersionUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.util;

public class VersionUtils {
    public VersionUtils() {}
    public static boolean isAddressBufferSupported() { return false; }
    public static boolean isArtRuntime() { return false; }
    public static boolean isDalvikRuntime() { return false; }
    public static boolean isHigherVersion() { return false; }
    public static boolean isLegacyRuntime() { return false; }
    public static boolean isLollipopOrHigher() { return false; }
    public static boolean isMapFlagSupported() { return false; }
    public static boolean isMarshmallowOrHigher() { return false; }
    public static boolean isNewerApi() { return false; }
    public static boolean isSupported() { return false; }
}
