// Stand-in for com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.nativeexpress;

public interface NativeExpressListener {
    com.bytedance.sdk.openadsdk.core.ugeno.UGenoUtils UGenoUtils = null;
    public default void onBind(java.lang.Object a0) {}
}
