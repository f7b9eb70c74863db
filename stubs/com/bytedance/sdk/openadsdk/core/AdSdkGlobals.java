// Stand-in for com.bytedance.sdk.openadsdk.core.AdSdkGlobals, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class AdSdkGlobals {
    public AdSdkGlobals() {}
    public static com.bytedance.sdk.openadsdk.core.AdSdkGlobals getInstance() { return null; }
    public java.lang.Object getAppId() { return null; }
    public java.lang.Object getValue() { return null; }
}
