// Stand-in for com.bytedance.sdk.openadsdk.bridge.Bridge, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.bridge;

public interface Bridge {
    public default void addMethod(int a0, java.lang.reflect.Method a1) {}
    public default <T> T call(int a0, java.lang.Object... a1) { return null; }
    public default void registerMethod(int a0, java.lang.reflect.Method a1) {}
    public default void setTarget(java.lang.Object a0) {}
}
