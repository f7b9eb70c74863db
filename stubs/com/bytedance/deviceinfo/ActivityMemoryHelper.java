// Stand-in for com.bytedance.deviceinfo.ActivityMemoryHelper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.deviceinfo;

public class ActivityMemoryHelper {
    public ActivityMemoryHelper() {}
    public static java.lang.Object getTotalMemory(android.app.ActivityManager.MemoryInfo a0) { return null; }
}
