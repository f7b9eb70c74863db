// Stand-in for com.bytedance.sdk.openadsdk.core.nativeexpress.ExpressConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.nativeexpress;

public class ExpressConfig {
    public ExpressConfig() {}
    public static com.bytedance.sdk.openadsdk.core.nativeexpress.ExpressConfig fromString(java.lang.String a0) { return null; }
}
