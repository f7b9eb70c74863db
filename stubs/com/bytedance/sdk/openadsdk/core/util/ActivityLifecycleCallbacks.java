// Stand-in for com.bytedance.sdk.openadsdk.core.util.ActivityLifecycleCallbacks, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.util;

public class ActivityLifecycleCallbacks {
    public ActivityLifecycleCallbacks() {}
    public void onActivityCreated(android.app.Activity a0, android.os.Bundle a1) {}
    public void onActivityDestroyed(android.app.Activity a0) {}
    public void onActivityPaused(android.app.Activity a0) {}
    public void onActivityResumed(android.app.Activity a0) {}
    public void onActivityStarted(android.app.Activity a0) {}
    public void onActivityStopped(android.app.Activity a0) {}
}
