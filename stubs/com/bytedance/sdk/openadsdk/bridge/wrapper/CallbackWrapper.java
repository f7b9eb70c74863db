// Stand-in for com.bytedance.sdk.openadsdk.bridge.wrapper.CallbackWrapper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.bridge.wrapper;

public class CallbackWrapper {
    public CallbackWrapper() {}
    public static java.lang.Object wrap(com.bytedance.sdk.openadsdk.core.download.listener.ItemClickListener a0) { return null; }
}
