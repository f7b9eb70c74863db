// Stand-in for com.bytedance.deviceinfo.DebugMemoryHelper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.deviceinfo;

public class DebugMemoryHelper {
    public DebugMemoryHelper() {}
    public static java.lang.Object getSharedClean(android.os.Debug.MemoryInfo a0) { return null; }
    public static java.lang.Object getSwapPss(android.os.Debug.MemoryInfo a0) { return null; }
    public static int getTotalSwappablePss(android.os.Debug.MemoryInfo a0) { return 0; }
}
