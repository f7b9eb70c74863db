// Stand-in for com.bytedance.sdk.openadsdk.plugin.CallParams, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.plugin;

public class CallParams {
    public CallParams() {}
    public static com.bytedance.sdk.openadsdk.plugin.CallParams create() { return null; }
    public java.lang.Object action(int a0) { return null; }
    public java.lang.Object param(int a0, java.util.Map<java.lang.String,java.lang.Object> a1) { return null; }
}
