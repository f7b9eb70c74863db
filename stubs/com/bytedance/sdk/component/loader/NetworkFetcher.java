// Stand-in for com.bytedance.sdk.component.loader.NetworkFetcher, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.loader;

public interface NetworkFetcher {
    public default com.bytedance.sdk.component.loader.model.LoadResponse call(com.bytedance.sdk.component.loader.LoadRequest a0) { return null; }
}
