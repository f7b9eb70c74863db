// Stand-in for com.bytedance.sdk.openadsdk.core.log.Logr, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.log;

public class Logr {
    public Logr() {}
    public static java.lang.Object format(java.lang.String a0, java.lang.String a1) { return null; }
}
