// Stand-in for com.bytedance.sdk.openadsdk.call.CallParams, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.call;

public class CallParams {
    public CallParams() {}
    public static com.bytedance.sdk.openadsdk.call.CallParams obtain() { return null; }
    public java.lang.Object setId(int a0) { return null; }
}
