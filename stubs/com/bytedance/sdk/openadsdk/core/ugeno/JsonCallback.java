// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.JsonCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno;

public interface JsonCallback {
    public default void onResult(java.lang.String a0) {}
}
