// Stand-in for com.bytedance.sdk.component.utils.HandlerHolder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class HandlerHolder {
    public HandlerHolder() {}
    public static android.os.Handler getBackgroundHandler() { return null; }
    public static android.os.Handler getHandler() { return null; }
    public static android.os.Handler getHandlerThread() { return null; }
    public static android.os.Handler getMainHandler() { return null; }
    public static android.os.Handler getWorkHandler() { return null; }
    public static android.os.Handler getWorkerHandler() { return null; }
}
