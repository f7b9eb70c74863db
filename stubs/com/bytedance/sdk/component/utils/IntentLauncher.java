// Stand-in for com.bytedance.sdk.component.utils.IntentLauncher, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class IntentLauncher {
    public IntentLauncher() {}
    public static java.lang.Object launch(android.content.Context a0, android.content.Intent a1, java.lang.Object a2, boolean a3) { return null; }
    public interface LaunchCallback {
        public default void onFailure(java.lang.Throwable a0) {}
        public default void onSuccess() {}
    }
}
