// Stand-in for com.bytedance.sdk.openadsdk.core.mp_2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class mp_2 {
    public mp_2() {}
    public static java.lang.Object s;
}
