// Stand-in for com.bytedance.sdk.openadsdk.core.stats.Request2Impl, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.stats;

public class Request2Impl {
    public Request2Impl() {}
}
