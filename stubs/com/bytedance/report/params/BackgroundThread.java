// Stand-in for com.bytedance.report.params.BackgroundThread, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.report.params;

public class BackgroundThread {
    public BackgroundThread() {}
    public static android.os.Handler getHandler() { return null; }
}
