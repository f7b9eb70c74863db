// Stand-in for com.bytedance.sdk.openadsdk.core.nativeexpress.ExpressAdHolder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.nativeexpress;

public class ExpressAdHolder extends com.bytedance.sdk.openadsdk.core.nativeexpress.ExpressAdConfig {
    public ExpressAdHolder() {}
    public static com.bytedance.sdk.openadsdk.core.nativeexpress.ExpressAdHolder parse(int a0) { return null; }
    public int getRequestTimeout(java.lang.String a0) { return 0; }
    public int getTimeout(java.lang.String a0) { return 0; }
    public static com.bytedance.sdk.openadsdk.core.nativeexpress.ExpressAdHolder parse(java.lang.String a0) { return null; }
}
