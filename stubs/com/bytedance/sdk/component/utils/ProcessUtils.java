// Stand-in for com.bytedance.sdk.component.utils.ProcessUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class ProcessUtils {
    public ProcessUtils() {}
    public static java.lang.String getProcessName(android.content.Context a0) { return null; }
    public static boolean isMainProcess(android.content.Context a0) { return false; }
    public static boolean isNetworkAvailable(android.content.Context a0) { return false; }
}
