// Stand-in for com.bytedance.sdk.openadsdk.core.multipro.MultiProcessConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.multipro;

public class MultiProcessConfig {
    public MultiProcessConfig() {}
    public static java.lang.Object baseUri;
    public static java.lang.Object uriPrefix;
}
