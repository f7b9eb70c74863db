// Stand-in for com.bytedance.sdk.openadsdk.core.base.AdActivityHost, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.base;

public class AdActivityHost {
    public AdActivityHost() {}
}
