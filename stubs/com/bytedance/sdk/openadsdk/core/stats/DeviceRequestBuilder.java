// Stand-in for com.bytedance.sdk.openadsdk.core.stats.DeviceRequestBuilder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.stats;

public class DeviceRequestBuilder extends com.bytedance.sdk.component.eventlog.model.config.RequestBuilder {
    public DeviceRequestBuilder() {}
    public DeviceRequestBuilder(java.lang.Object a0) {}
}
