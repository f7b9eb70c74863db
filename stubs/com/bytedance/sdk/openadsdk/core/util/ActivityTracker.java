// Stand-in for com.bytedance.sdk.openadsdk.core.util.ActivityTracker, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.util;

public class ActivityTracker {
    public ActivityTracker() {}
    public void runOnClose(android.app.Activity a0, java.lang.Runnable a1) {}
}
