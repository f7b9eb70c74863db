// Stand-in for com.bytedance.sdk.openadsdk.core.stats.Request2Impl, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.stats;

public class Request2Impl extends com.bytedance.sdk.component.adlog.api.net.Request2 {
    public Request2Impl() {}
    public Request2Impl(com.bytedance.sdk.component.request2.HttpClient2 a0) {}
}
