// Stand-in for com.bytedance.sdk.component.utils.ChangeRegistry, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class ChangeRegistry {
    public ChangeRegistry() {}
    public static void register(java.lang.Object a0, android.content.Context a1) {}
    public interface ChangeCallback {
        public default void onChange(android.content.Context a0, android.content.Intent a1, boolean a2, int a3) {}
    }
}
