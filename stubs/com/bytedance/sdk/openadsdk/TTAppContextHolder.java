// Stand-in for com.bytedance.sdk.openadsdk.TTAppContextHolder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk;

public class TTAppContextHolder {
    public TTAppContextHolder() {}
    public static java.lang.Object getContext() { return null; }
}
