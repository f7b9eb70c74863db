// Stand-in for com.bytedance.sdk.component.utils.ActivityStarter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class ActivityStarter {
    public ActivityStarter() {}
    public static void start(android.content.Context a0, android.content.Intent a1, java.lang.Object a2) {}
    public static java.lang.Object startActivity(android.content.Context a0, android.content.Intent a1, boolean a2) { return null; }
    public static java.lang.Object startActivity(android.content.Context a0, android.content.Intent a1, java.lang.Object a2, boolean a3) { return null; }
    public interface Callback {
        public default void onFailure(java.lang.Throwable a0) {}
        public default void onSuccess() {}
    }
}
