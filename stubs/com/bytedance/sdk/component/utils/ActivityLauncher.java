// Stand-in for com.bytedance.sdk.component.utils.ActivityLauncher, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class ActivityLauncher {
    public ActivityLauncher() {}
    public static java.lang.Object startActivity(android.content.Context a0, android.content.Intent a1, java.lang.Object a2) { return null; }
    public interface Callback {
        public default void onFailure(java.lang.Throwable a0) {}
        public default void onSuccess() {}
    }
}
