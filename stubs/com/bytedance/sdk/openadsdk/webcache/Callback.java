// Stand-in for com.bytedance.sdk.openadsdk.webcache.Callback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.webcache;

public interface Callback {
    public default void callback(boolean a0, java.util.Map<java.lang.String, java.lang.Object> a1) {}
}
