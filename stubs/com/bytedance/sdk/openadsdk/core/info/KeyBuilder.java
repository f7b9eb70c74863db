// Stand-in for com.bytedance.sdk.openadsdk.core.info.KeyBuilder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.info;

public class KeyBuilder {
    public KeyBuilder() {}
    public static java.lang.Object buildKey(java.lang.String a0) { return null; }
}
