// Stand-in for com.bytedance.sdk.component.loader.LoaderConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.loader;

public class LoaderConfig {
    public LoaderConfig() {}
}
