// Stand-in for com.bytedance.sdk.openadsdk.media.TaskExecutor, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.media;

public class TaskExecutor {
    public TaskExecutor() {}
    public static java.lang.Object execute(java.lang.Object a0) { return null; }
    public static boolean isAsyncAvailable() { return false; }
    public static boolean isAsyncEnabled() { return false; }
    public static boolean isEnabled() { return false; }
    public static boolean isMainThread() { return false; }
    public static java.lang.Object post(java.lang.Object a0) { return null; }
    public static java.lang.Object runOnUiThread(java.lang.Object a0) { return null; }
    public static java.lang.Object submit(java.lang.Object a0) { return null; }
}
