// Stand-in for com.bytedance.sdk.openadsdk.device.Logger2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.device;

public class Logger2 {
    public Logger2() {}
    public static java.lang.Object error(java.lang.String a0, java.lang.String a1, java.lang.Throwable a2) { return null; }
}
