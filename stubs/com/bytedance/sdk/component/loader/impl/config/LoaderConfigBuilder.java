// Stand-in for com.bytedance.sdk.component.loader.impl.config.LoaderConfigBuilder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.loader.impl.config;

public class LoaderConfigBuilder {
    public LoaderConfigBuilder() {}
    public com.bytedance.sdk.component.loader.impl.config.LoaderConfigBuilder setCacheConfig(java.lang.Object a0) { return null; }
    public com.bytedance.sdk.component.loader.impl.config.LoaderConfigBuilder setExecutor(com.bytedance.sdk.component.thread.AdLogConfig a0) { return this; }
    public com.bytedance.sdk.component.loader.impl.config.LoaderConfigBuilder setNetworkFetcher(com.bytedance.sdk.component.loader.NetworkFetcher a0) { return this; }
    public com.bytedance.sdk.component.loader.LoaderConfig build() { return null; }
}
