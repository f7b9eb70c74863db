// Stand-in for com.bytedance.sdk.openadsdk.shared.env.SdkEnv, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.shared.env;

public class SdkEnv {
    public SdkEnv() {}
}
