// Stand-in for com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.nativeexpress;

public class NativeExpressView {
    public NativeExpressView() {}
    public static int EVENT_INTERVAL;
}
