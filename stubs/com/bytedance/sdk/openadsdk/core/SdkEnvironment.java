// Stand-in for com.bytedance.sdk.openadsdk.core.SdkEnvironment, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class SdkEnvironment {
    public SdkEnvironment() {}
    public static com.bytedance.sdk.openadsdk.core.SdkEnvironment getInstance() { return null; }
    public int getGlobalState() { return 0; }
}
